/*
 * Serializable holder for one customer record, filled by callers before DatabaseHandler inserts or
 * updates it, and built by getAllCustomers when rows are read back. Every field is a String except
 * the four int ids and the photo, which is kept twice: imageSqlite as raw bytes for the BLOB
 * column, and image as Base64 text that getAllCustomers derives from those bytes. Field names do
 * not match column names one to one: fromDateEditText and toDateEditText go to the birth and
 * anniversary date columns, and _plan goes to customerradio.
 */
package com.calbera.justem.model;

import java.io.Serializable;

public class CustomerInfoModel implements Serializable {
   /**
    * Public, and filled only from imageSqlite when rows are read; the insert and update methods
    * store imageSqlite, so setting image alone changes nothing that is saved.
    */
   public String image;
    String _name, _add1, _add2, _area, _city, _state, country,_plan,tranDate,tranTime,inDate,inTime,macadd, fromDateEditText, toDateEditText, refered_By, typeOf_Product;
    /**
     * The ids default to 0 when unset. updateCustomerView matches rows on id, and because
     * AUTOINCREMENT keys start at 1, an id of 0 matches no row.
     */
    int id,userId,barnchId,companyId;
    /**
     * Kept as text although the columns are REAL; SQLite's REAL affinity converts numeric text on
     * insert, so "12.5" is stored as 12.5 and read back as "12.5".
     */
    String latitude;
    String longitude;
    /**
     * prodpurSpinner is stored only by addCustomerDetailsWithProdSpin, not by addCustomerDetails or
     * updateCustomerView.
     */
    String prodpurSpinner,contact_No1;
    /**
     * Raw photo bytes for the custimage BLOB column; null stores SQL NULL.
     */
    byte[] imageSqlite;

    public byte[] getImageSqlite() {
        return imageSqlite;
    }

    public void setImageSqlite(byte[] imageSqlite) {
        this.imageSqlite = imageSqlite;
    }

    public String getE_mail() {
        return e_mail;
    }

    public void setE_mail(String e_mail) {
        this.e_mail = e_mail;
    }

    /**
     * Stored in the emailid column.
     */
    String e_mail;
    /**
     * Written to the INTEGER pin column, so numeric text is stored as an integer and comes back as
     * its decimal text.
     */
    String pin_Code;
    String contact_No;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * userId, barnchId and companyId are written only by the two insert methods.
     * updateCustomerView leaves them as stored, and getAllCustomers does not read them back.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBarnchId() {
        return barnchId;
    }

    public void setBarnchId(int barnchId) {
        this.barnchId = barnchId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String getTypeOf_Product() {
        return typeOf_Product;
    }

    public void setTypeOf_Product(String typeOf_Product) {
        this.typeOf_Product = typeOf_Product;
    }

    public String get_add1() {
        return _add1;
    }

    public void set_add1(String _add1) {
        this._add1 = _add1;
    }

    public String get_add2() {
        return _add2;
    }

    public void set_add2(String _add2) {
        this._add2 = _add2;
    }

    public String get_area() {
        return _area;
    }

    public void set_area(String _area) {
        this._area = _area;
    }

    public String get_city() {
        return _city;
    }

    public void set_city(String _city) {
        this._city = _city;
    }

    /**
     * Stored in the customerradio column.
     */
    public String get_plan() {
        return _plan;
    }

    public void set_plan(String _plan) {
        this._plan = _plan;
    }


    public String get_state() {
        return _state;
    }

    public void set_state(String _state) {
        this._state = _state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRefered_By() {
        return refered_By;
    }

    public void setRefered_By(String refered_By) {
        this.refered_By = refered_By;
    }

    /**
     * tranDate and tranTime are written on both insert and update, but inDate and inTime only on
     * insert, so an update keeps the original in values.
     */
    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    /**
     * Saved as the birthdate column, and toDateEditText as anniversarydate.
     */
    public String getFromDateEditText() {
        return fromDateEditText;
    }

    public void setFromDateEditText(String fromDateEditText) {
        this.fromDateEditText = fromDateEditText;
    }

    public String getToDateEditText() {
        return toDateEditText;
    }

    public void setToDateEditText(String toDateEditText) {
        this.toDateEditText = toDateEditText;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
    public String getProdpurSpinner() {
        return prodpurSpinner;
    }

    public void setProdpurSpinner(String prodpurSpinner) {
        this.prodpurSpinner = prodpurSpinner;
    }

    /**
     * Written only on insert and not read back by getAllCustomers, so a model loaded from the
     * database has it null.
     */
    public String getMacadd() {
        return macadd;
    }

    public void setMacadd(String macadd) {
        this.macadd = macadd;
    }
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public String getPin_Code() {
        return pin_Code;
    }
    public void setPin_Code(String pin_Code) {
        this.pin_Code = pin_Code;
    }

    public String getContact_No() {
        return contact_No;
    }
    public void setContact_No(String contact_No) {
        this.contact_No = contact_No;
    }
    public String getContact_No1() {
        return contact_No1;
    }
    public void setContact_No1(String contact_No1) {
        this.contact_No1 = contact_No1;
    }

    /**
     * Stored in the landlineno column.
     */
    String landline_No;

    public String getLandline_No() {
        return landline_No;
    }

    public void setLandline_No(String landline_No) {
        this.landline_No = landline_No;
    }


}
