/*
 * Creates and versions a local SQLite database through SQLiteOpenHelper and maps model objects to
 * and from its six tables. Write methods copy model getters into ContentValues and insert or
 * update one row; read methods walk a cursor and build one model per row through the text helper.
 * The name-list methods reduce those rows to strings. Customer photos are stored as BLOB bytes and
 * re-encoded as Base64 on read, while management-team photos are stored as Base64 text and
 * returned unchanged.
 */
package com.calbera.justem.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import com.calbera.justem.model.CategoryFormInfo;
import com.calbera.justem.model.CityModel;
import com.calbera.justem.model.CustomerInfoModel;
import com.calbera.justem.model.ManagementTeamModel;
import com.calbera.justem.model.PhoneNumberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store for customers, categories, companies, phone numbers, cities and the management team.
 * Any schema change must bump DATABASE_VERSION, and onUpgrade then drops all data.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file on the next
     * getWritableDatabase or getReadableDatabase call, and calls onUpgrade if the stored version
     * is lower.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * Name of the file in the app's private databases directory. Changing it opens a new, empty
     * database and leaves the old file in place.
     */
    private static final String DATABASE_NAME = "SmartCustomerInfo";
    /**
     * These names are shared by the CREATE statements, the ContentValues keys and the queries, so
     * renaming a value changes the schema. KEY_INDATE, KEY_INTIME, KEY_TRANDATE and KEY_TRANTIME
     * name columns in three tables.
     */
    public static final String
            TABLE_NAME_CUSTOMER_INFO = "customerinfo",
                           TABLE_ADD_CATEGORY = "addCategory",

    KEY_CATEGORY_NAME = "categoryName",
    KEY_TRANDATE = "tranDate",
    KEY_TRANTIME = "tranTime",
    KEY_INDATE = "inDate",
    KEY_INTIME = "inTime",
                           TABLE_NAME_COMPANY_INFO="companyinfo",
    KEY_CATEGORY_ID="categoryid",
    TABLE_PHONE_INFO="phoneNumbers",
                    KEY_PHONE_NUMBER="number",
                   KEY_CUSTOMER_NAME="customerName",
                    KEY_EMAIL="email",
                   KEY_AREA="area",
                   KEY_PID="pid",
                   KEY_CUSTOMER_ID="customerId";

    /**
     * COL_AREA, COL_CITY, COL_STATE, COL_COUNTRY, COL_CONTACT_NO, COL_ADD1, COL_ADD2 and the three
     * id columns each appear in more than one table, so renaming one changes every table that uses
     * it.
     */
    public static final String
            COL_ID1 = "id1",
            COL_ID2 = "id2",
            COL_CUSTOMER_IMAGE = "custimage",
            COL_USERID = "userid",
            COL_BRANCHID = "barnchid",
            COL_COMPANYID = "companyid",
            COL_CUSTOMER_NAME = "customername",
            COL_TYPEOF_PRODUCT = "typeofproduct",
            COL_CONTACT_NO = "contactno",
            COL_CONTACT_NO1 = "contactno1",
            COL_LANDLINE_NO = "landlineno",
            COL_EMAIL = "emailid",
            COL_LATITUDE = "latitude",
            COL_LONGITUDE = "longitude",
            COL_PROD_SPIN = "prodspin",
            COL_BIRTH_DATE = "birthdate",
            COL_ANNIVERSARY_DATE = "anniversarydate",
            COL_ADD1 = "add1",
            COL_ADD2 = "add2",
            COL_AREA = "area",
            COL_CITY = "city",
            COL_PIN = "pin",
            COL_STATE = "state",
            COL_COUNTRY = "country",
            COL_C_PIN = "cpin",
            COL_C_COUNTRY = "ccountry",
            COL_C_STATE = "cstate",
            COL_C_CITY = "ccity",
            COL_C_AREA = "carea",
            COL_ADDRESS1 = "address1",
            COL_ADDRESS2 = "address2",
            COL_REFERED_BY = "referedby",
            COL_MAC_ADD = "macadd",
            COL_CUSTOMER_RADIO = "customerradio",
            COL_COMPANY_NAME = "companyname",
            TABLE_CITY = "cityinfo",
            KEY_CITY_ID = "cityid",
            TABLE_MANAGEMENT_TEAM = "managementteam",
            COL_ID3 = "id3",
            COL_MEMBER_NAME = "membername",
            COL_ADD_PROOF = "addproof",
            COL_IMAGE_USER = "imageuser",
            COL_IMAGE_ADD_PROOF = "imageaddproof";

    /**
     * pid is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns rowids itself and may
     * reuse the largest one after that row is deleted.
     */
    String CREATE_PHONE_NUMBER_INFO = "CREATE TABLE " + TABLE_PHONE_INFO + "("
            + KEY_PID + " INTEGER PRIMARY KEY," + KEY_PHONE_NUMBER + " TEXT, "
            + KEY_CUSTOMER_NAME + " TEXT, " + KEY_EMAIL + " TEXT, " + KEY_AREA + " TEXT, "
            + KEY_CUSTOMER_ID + " TEXT)";

    /**
     * Column types here are affinities, not checks. DATE gets NUMERIC affinity, so date text that
     * does not look like a number stays text. id1 uses AUTOINCREMENT, so a deleted id is never
     * handed out again.
     */
    String CREATE_TABLE_CUSTOMER_INFO = "CREATE TABLE " + TABLE_NAME_CUSTOMER_INFO + "("
            + COL_ID1 + " INTEGER PRIMARY KEY AUTOINCREMENT ," + COL_USERID + " INTEGER,"+ COL_BRANCHID + " INTEGER,"+ COL_COMPANYID + " INTEGER,"
            + COL_CUSTOMER_NAME + " TEXT,"+COL_CUSTOMER_IMAGE + " BLOB,"+ COL_TYPEOF_PRODUCT + " TEXT, "
            + COL_CONTACT_NO + " TEXT, " + COL_CONTACT_NO1 + " TEXT, " + COL_LANDLINE_NO + " TEXT, "
            + COL_EMAIL + " TEXT, " + COL_LONGITUDE + " REAL, " + COL_LATITUDE + " REAL, "+COL_PROD_SPIN + " TEXT, "
            + COL_BIRTH_DATE + " DATE,"+COL_ANNIVERSARY_DATE + " DATE," + COL_ADD1 + " TEXT, " + COL_ADD2 + " TEXT, " + COL_AREA + " TEXT, "
            +COL_CITY + " TEXT," + COL_PIN + " INTEGER, "+ COL_STATE + " TEXT, " + COL_COUNTRY + " TEXT, "
            + COL_REFERED_BY + " TEXT, " + COL_CUSTOMER_RADIO + " TEXT,"+COL_MAC_ADD + " TEXT,"+KEY_INDATE + " DATE,"
            +KEY_INTIME+" DATE,"+KEY_TRANDATE + " DATE," + KEY_TRANTIME + " DATE)";

    /**
     * categoryid has no AUTOINCREMENT. When an insert leaves it out, SQLite normally picks one
     * more than the current largest id.
     */
    String CREATE_TABLE_ADD_CATEGORY = "CREATE TABLE " + TABLE_ADD_CATEGORY + "("
            + KEY_CATEGORY_ID + " INTEGER PRIMARY KEY," + KEY_CATEGORY_NAME + " TEXT,"
            + KEY_INDATE + " DATE," + KEY_INTIME + " DATE,"
            + KEY_TRANDATE + " DATE," + KEY_TRANTIME + " DATE)";

    /**
     * cpin is INTEGER, so numeric PIN text is stored as a number; the other address columns carry
     * a c prefix.
     */
    String CREATE_TABLE_COMPANY_INFO = "CREATE TABLE " + TABLE_NAME_COMPANY_INFO + "("
            + COL_ID2 + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_USERID + " INTEGER,"+ COL_BRANCHID + " INTEGER,"+ COL_COMPANYID + " INTEGER,"
            + COL_COMPANY_NAME + " TEXT,"+COL_ADDRESS1 + " TEXT, " + COL_ADDRESS2 + " TEXT, "
            + COL_C_AREA + " TEXT, " + COL_C_CITY + " TEXT,"+ COL_C_PIN + " INTEGER, " + COL_C_STATE + " TEXT, "
            + COL_C_COUNTRY + " TEXT, "
            + KEY_INDATE + " DATE,"  +KEY_INTIME+" DATE,"+ KEY_TRANDATE + " DATE," + KEY_TRANTIME + " DATE)";

    /**
     * cityid is assigned by SQLite because addCity leaves it out. No column is UNIQUE, so the same
     * city can be stored more than once.
     */
    String CREATE_TABLE_CITY = "CREATE TABLE " + TABLE_CITY + "("
            + KEY_CITY_ID + " INTEGER PRIMARY KEY," + COL_CITY + " TEXT," + COL_STATE + " TEXT,"
            + COL_COUNTRY + " TEXT)";

    /**
     * The contact number is TEXT here, and both photos are Base64 text.
     */
    String CREATE_TABLE_MANAGEMENT_TEAM = "CREATE TABLE " + TABLE_MANAGEMENT_TEAM + "("
            + COL_ID3 + " INTEGER PRIMARY KEY AUTOINCREMENT," + COL_MEMBER_NAME + " TEXT,"
            + COL_AREA + " TEXT," + COL_CONTACT_NO + " TEXT," + COL_ADD1 + " TEXT," + COL_ADD2 + " TEXT,"
            + COL_ADD_PROOF + " TEXT," + COL_IMAGE_USER + " TEXT," + COL_IMAGE_ADD_PROOF + " TEXT)";

    /**
     * The constructor does not open the file. onCreate or onUpgrade runs on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Runs only when the database file does not exist yet; the six tables are independent, so
     * their order does not matter.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_CUSTOMER_INFO);
        db.execSQL(CREATE_TABLE_ADD_CATEGORY);
        db.execSQL(CREATE_TABLE_COMPANY_INFO);
        db.execSQL(CREATE_PHONE_NUMBER_INFO);
        db.execSQL(CREATE_TABLE_CITY);
        db.execSQL(CREATE_TABLE_MANAGEMENT_TEAM);
    }

    /**
     * oldVersion and newVersion are not consulted, so every version step takes the same path. DROP
     * TABLE IF EXISTS keeps the step from failing when an older schema lacked a table, and
     * onCreate runs last so that all six tables are recreated after every drop.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_CUSTOMER_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADD_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_COMPANY_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PHONE_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CITY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MANAGEMENT_TEAM);
        onCreate(db);
    }
    /**
     * Inserts one customer row; id1 is left out so AUTOINCREMENT assigns it. prodspin is not
     * stored here, unlike addCustomerDetailsWithProdSpin.
     */
    public void addCustomerDetails(CustomerInfoModel customerInfoModel) {
        // insert reports failure by returning -1 rather than throwing. That result is not
        // returned, so the caller cannot tell a rejected row from a saved one.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(COL_USERID, customerInfoModel.getUserId());
        values.put(COL_BRANCHID, customerInfoModel.getBarnchId());
        values.put(COL_COMPANYID, customerInfoModel.getCompanyId());
        values.put(COL_CUSTOMER_NAME, customerInfoModel.get_name());
        values.put(COL_CUSTOMER_IMAGE, customerInfoModel.getImageSqlite());
        values.put(COL_TYPEOF_PRODUCT, customerInfoModel.getTypeOf_Product());
        values.put(COL_CONTACT_NO, customerInfoModel.getContact_No());
        values.put(COL_CONTACT_NO1, customerInfoModel.getContact_No1());
        values.put(COL_LANDLINE_NO, customerInfoModel.getLandline_No());
        values.put(COL_EMAIL, customerInfoModel.getE_mail());
        // Both coordinates go in as strings and are converted by REAL affinity, so "12.5" is
        // stored as 12.5.
        values.put(COL_LONGITUDE, customerInfoModel.getLongitude());
        values.put(COL_LATITUDE, customerInfoModel.getLatitude());
        // The model's from and to date fields fill the birthdate and anniversarydate columns.
        values.put(COL_BIRTH_DATE, customerInfoModel.getFromDateEditText());
        values.put(COL_ANNIVERSARY_DATE, customerInfoModel.getToDateEditText());
        values.put(COL_ADD1, customerInfoModel.get_add1());
        values.put(COL_ADD2, customerInfoModel.get_add2());
        values.put(COL_AREA, customerInfoModel.get_area());
        values.put(COL_CITY, customerInfoModel.get_city());
        values.put(COL_PIN, customerInfoModel.getPin_Code());
        values.put(COL_STATE, customerInfoModel.get_state());
        values.put(COL_COUNTRY, customerInfoModel.getCountry());
        values.put(COL_REFERED_BY, customerInfoModel.getRefered_By());
        // _plan is stored in customerradio.
        values.put(COL_CUSTOMER_RADIO, customerInfoModel.get_plan());
        values.put(COL_MAC_ADD, customerInfoModel.getMacadd());
        values.put(KEY_INDATE, customerInfoModel.getInDate());
        values.put(KEY_INTIME, customerInfoModel.getInTime());
        values.put(KEY_TRANDATE, customerInfoModel.getTranDate());
        values.put(KEY_TRANTIME, customerInfoModel.getTranTime());

        // Inserting Row
        db.insert(TABLE_NAME_CUSTOMER_INFO, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }
    /**
     * Writes the same columns as addCustomerDetails plus prodspin. When a field is added, both
     * column lists must change together, or rows saved by one method will lack it.
     */
    public void addCustomerDetailsWithProdSpin(CustomerInfoModel customerInfoModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(COL_USERID, customerInfoModel.getUserId());
        values.put(COL_BRANCHID, customerInfoModel.getBarnchId());
        values.put(COL_COMPANYID, customerInfoModel.getCompanyId());
        values.put(COL_CUSTOMER_NAME, customerInfoModel.get_name());
        values.put(COL_CUSTOMER_IMAGE, customerInfoModel.getImageSqlite());
        values.put(COL_TYPEOF_PRODUCT, customerInfoModel.getTypeOf_Product());
        values.put(COL_CONTACT_NO, customerInfoModel.getContact_No());
        values.put(COL_CONTACT_NO1, customerInfoModel.getContact_No1());
        values.put(COL_LANDLINE_NO, customerInfoModel.getLandline_No());
        values.put(COL_EMAIL, customerInfoModel.getE_mail());
        values.put(COL_LONGITUDE, customerInfoModel.getLongitude());
        values.put(COL_LATITUDE, customerInfoModel.getLatitude());
        values.put(COL_PROD_SPIN, customerInfoModel.getProdpurSpinner());
        values.put(COL_BIRTH_DATE, customerInfoModel.getFromDateEditText());
        values.put(COL_ANNIVERSARY_DATE, customerInfoModel.getToDateEditText());
        values.put(COL_ADD1, customerInfoModel.get_add1());
        values.put(COL_ADD2, customerInfoModel.get_add2());
        values.put(COL_AREA, customerInfoModel.get_area());
        values.put(COL_CITY, customerInfoModel.get_city());
        values.put(COL_PIN, customerInfoModel.getPin_Code());
        values.put(COL_STATE, customerInfoModel.get_state());
        values.put(COL_COUNTRY, customerInfoModel.getCountry());
        values.put(COL_REFERED_BY, customerInfoModel.getRefered_By());
        values.put(COL_CUSTOMER_RADIO, customerInfoModel.get_plan());
        values.put(COL_MAC_ADD, customerInfoModel.getMacadd());
        values.put(KEY_INDATE, customerInfoModel.getInDate());
        values.put(KEY_INTIME, customerInfoModel.getInTime());
        values.put(KEY_TRANDATE, customerInfoModel.getTranDate());
        values.put(KEY_TRANTIME, customerInfoModel.getTranTime());

        // Inserting Row
        db.insert(TABLE_NAME_CUSTOMER_INFO, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }
    /**
     * Fills only the number column. pid is assigned by SQLite, and customerName, email, area and
     * customerId stay NULL.
     */
    public void addPhoneNumber(PhoneNumberInfo phoneNumberInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PHONE_NUMBER, phoneNumberInfo.getPhoneNo());
        db.insert(TABLE_PHONE_INFO, null, values);
        db.close();
    }

    /**
     * Puts the id into categoryid and also matches on it, so the key is unchanged, and inDate and
     * inTime keep their stored values. Returns the number of rows changed: 0 when no row has that
     * id, and at most 1 because categoryid is the primary key.
     */
    public int updateCategory(CategoryFormInfo categoryFormInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORY_ID, categoryFormInfo.getId());
        values.put(KEY_CATEGORY_NAME, categoryFormInfo.getCategoryName());
        values.put(KEY_TRANDATE, categoryFormInfo.getTranDate());
        values.put(KEY_TRANTIME, categoryFormInfo.getTranTime());
        return db.update(TABLE_ADD_CATEGORY, values, KEY_CATEGORY_ID + " = ?",
                new String[]{String.valueOf(categoryFormInfo.getId())});
    }

    /**
     * categoryid is left out so SQLite assigns it.
     */
    public void addCategoryDetails(CategoryFormInfo categoryFormInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORY_NAME, categoryFormInfo.getCategoryName());
        values.put(KEY_INDATE, categoryFormInfo.getInDate());
        values.put(KEY_INTIME, categoryFormInfo.getInTime());
        values.put(KEY_TRANDATE, categoryFormInfo.getTranDate());
        values.put(KEY_TRANTIME, categoryFormInfo.getTranTime());
        db.insert(TABLE_ADD_CATEGORY, null, values);
        db.close();
    }

    /**
     * The query has no ORDER BY, so the order is whatever SQLite returns. An empty table gives an
     * empty list.
     */
    public List<String> getCategoryNames() {
        List<String> strings = new ArrayList<>();
        Log.e("account group form", "addAccountGroup");
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor c = sqLiteDatabase.rawQuery
                (" SELECT categoryName FROM addCategory", null);
        // moveToFirst is false on an empty cursor, so the do-while body runs only when there is at
        // least one row.
        if (c.moveToFirst()) {
            do {
                strings.add(c.getString(0));
            }
            while (c.moveToNext());
        }
        c.close();
        return strings;
    }
    /**
     * Overwrites s for every row, so it returns the name from the last row the cursor visits, or
     * an empty String when the table has no rows.
     */
    public String getCategoryName() {
        String s = new String();
        Log.e("account group form", "addAccountGroup");
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor c = sqLiteDatabase.rawQuery
                (" SELECT categoryName FROM addCategory", null);
        if (c.moveToFirst()) {
            do {
                s = c.getString(0);
            }
            while (c.moveToNext());
        }
        c.close();
        return s;
    }
    /**
     * Matches on id1 and rewrites only the listed columns. userid, barnchid, companyid, prodspin,
     * macadd, inDate and inTime are not in the values and keep what is stored. Returns the count
     * of rows changed, 0 or 1.
     */
    public int updateCustomerView(CustomerInfoModel customerInfoModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_ID1, customerInfoModel.getId());
        values.put(COL_CUSTOMER_NAME, customerInfoModel.get_name());
        // A null imageSqlite puts NULL here and clears the stored photo.
        values.put(COL_CUSTOMER_IMAGE, customerInfoModel.getImageSqlite());
        values.put(COL_TYPEOF_PRODUCT, customerInfoModel.getTypeOf_Product());
        values.put(COL_CONTACT_NO, customerInfoModel.getContact_No());
        values.put(COL_CONTACT_NO1, customerInfoModel.getContact_No1());
        values.put(COL_LANDLINE_NO, customerInfoModel.getLandline_No());
        values.put(COL_EMAIL, customerInfoModel.getE_mail());
        values.put(COL_LONGITUDE, customerInfoModel.getLongitude());
        values.put(COL_LATITUDE, customerInfoModel.getLatitude());
        values.put(COL_BIRTH_DATE, customerInfoModel.getFromDateEditText());
        values.put(COL_ANNIVERSARY_DATE, customerInfoModel.getToDateEditText());
        values.put(COL_ADD1, customerInfoModel.get_add1());
        values.put(COL_ADD2, customerInfoModel.get_add2());
        values.put(COL_AREA, customerInfoModel.get_area());
        values.put(COL_CITY, customerInfoModel.get_city());
        values.put(COL_PIN, customerInfoModel.getPin_Code());
        values.put(COL_STATE, customerInfoModel.get_state());
        values.put(COL_COUNTRY, customerInfoModel.getCountry());
        values.put(COL_REFERED_BY, customerInfoModel.getRefered_By());
        values.put(COL_CUSTOMER_RADIO, customerInfoModel.get_plan());
        values.put(KEY_TRANDATE, customerInfoModel.getTranDate());
        values.put(KEY_TRANTIME,  customerInfoModel.getTranTime());
        return db.update(TABLE_NAME_CUSTOMER_INFO, values, COL_ID1 + " = ?",
                new String[]{String.valueOf(customerInfoModel.getId())});
    }

    /**
     * Every customer in id order; image is the Base64 text of the stored photo, null where there is
     * none.
     */
    public ArrayList<CustomerInfoModel> getAllCustomers() {
        ArrayList<CustomerInfoModel> customers = new ArrayList<>();
        // Null columns selects every column, and the last argument orders the rows by id1.
        Cursor c = this.getReadableDatabase().query(TABLE_NAME_CUSTOMER_INFO, null, null, null, null, null, COL_ID1);
        // The cursor starts before the first row, so moveToNext visits every row and is false at
        // once for an empty table.
        while (c.moveToNext()) {
            // The three ids other than id1, macadd and the in and tran date columns are not read,
            // so those fields keep their defaults in the returned models.
            CustomerInfoModel customerInfoModel = new CustomerInfoModel();
            customerInfoModel.setId(c.getInt(c.getColumnIndexOrThrow(COL_ID1)));
            customerInfoModel.set_name(text(c, COL_CUSTOMER_NAME));
            customerInfoModel.setTypeOf_Product(text(c, COL_TYPEOF_PRODUCT));
            customerInfoModel.setContact_No(text(c, COL_CONTACT_NO));
            customerInfoModel.setContact_No1(text(c, COL_CONTACT_NO1));
            customerInfoModel.setLandline_No(text(c, COL_LANDLINE_NO));
            customerInfoModel.setE_mail(text(c, COL_EMAIL));
            // REAL values come back through getString as text, so 12.5 becomes "12.5".
            customerInfoModel.setLatitude(text(c, COL_LATITUDE));
            customerInfoModel.setLongitude(text(c, COL_LONGITUDE));
            customerInfoModel.setProdpurSpinner(text(c, COL_PROD_SPIN));
            customerInfoModel.setFromDateEditText(text(c, COL_BIRTH_DATE));
            customerInfoModel.setToDateEditText(text(c, COL_ANNIVERSARY_DATE));
            customerInfoModel.set_add1(text(c, COL_ADD1));
            customerInfoModel.set_add2(text(c, COL_ADD2));
            customerInfoModel.set_area(text(c, COL_AREA));
            customerInfoModel.set_city(text(c, COL_CITY));
            customerInfoModel.setPin_Code(text(c, COL_PIN));
            customerInfoModel.set_state(text(c, COL_STATE));
            customerInfoModel.setCountry(text(c, COL_COUNTRY));
            customerInfoModel.setRefered_By(text(c, COL_REFERED_BY));
            // getBlob returns null for a NULL column, and the next line keeps that null instead of
            // encoding it. Base64.DEFAULT output contains line breaks, which Base64.decode with
            // DEFAULT accepts.
            byte[] image = c.getBlob(c.getColumnIndexOrThrow(COL_CUSTOMER_IMAGE));
            customerInfoModel.setImageSqlite(image);
            customerInfoModel.setImage(image == null ? null : Base64.encodeToString(image, Base64.DEFAULT));
            customers.add(customerInfoModel);
        }
        c.close();
        return customers;
    }

    /**
     * Every business type in id order.
     */
    public ArrayList<CategoryFormInfo> getCategoryDetails() {
        ArrayList<CategoryFormInfo> categories = new ArrayList<>();
        // Rows are ordered by categoryid, and all six columns are copied into each model.
        Cursor c = this.getReadableDatabase().query(TABLE_ADD_CATEGORY, null, null, null, null, null, KEY_CATEGORY_ID);
        while (c.moveToNext()) {
            CategoryFormInfo categoryFormInfo = new CategoryFormInfo();
            categoryFormInfo.setId(c.getInt(c.getColumnIndexOrThrow(KEY_CATEGORY_ID)));
            categoryFormInfo.setCategoryName(text(c, KEY_CATEGORY_NAME));
            categoryFormInfo.setInDate(text(c, KEY_INDATE));
            categoryFormInfo.setInTime(text(c, KEY_INTIME));
            categoryFormInfo.setTranDate(text(c, KEY_TRANDATE));
            categoryFormInfo.setTranTime(text(c, KEY_TRANTIME));
            categories.add(categoryFormInfo);
        }
        c.close();
        return categories;
    }

    /**
     * cityid is left out so SQLite assigns it.
     */
    public void addCity(CityModel cityModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_CITY, cityModel.getCity());
        values.put(COL_STATE, cityModel.getState());
        values.put(COL_COUNTRY, cityModel.getCountry());
        db.insert(TABLE_CITY, null, values);
        db.close();
    }

    /**
     * Every city in id order.
     */
    public ArrayList<CityModel> getAllCities() {
        ArrayList<CityModel> cities = new ArrayList<>();
        Cursor c = this.getReadableDatabase().query(TABLE_CITY, null, null, null, null, null, KEY_CITY_ID);
        while (c.moveToNext()) {
            CityModel cityModel = new CityModel();
            cityModel.setCity(text(c, COL_CITY));
            cityModel.setState(text(c, COL_STATE));
            cityModel.setCountry(text(c, COL_COUNTRY));
            cities.add(cityModel);
        }
        c.close();
        return cities;
    }

    /**
     * The city names in id order, or an empty list when there are none.
     */
    public List<String> getCityNames() {
        // Built from getAllCities, so it shares that id order; each row's state and country are
        // read only to be dropped.
        List<String> strings = new ArrayList<>();
        for (CityModel cityModel : getAllCities()) {
            strings.add(cityModel.getCity());
        }
        return strings;
    }

    /**
     * Photos are stored exactly as the model holds them, as Base64 text in TEXT columns, so no
     * encoding happens here; a null leaves the column NULL.
     */
    public void addManagementTeam(ManagementTeamModel managementTeamModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_MEMBER_NAME, managementTeamModel.get_name());
        values.put(COL_AREA, managementTeamModel.get_area());
        values.put(COL_CONTACT_NO, managementTeamModel.getContact_No());
        values.put(COL_ADD1, managementTeamModel.get_add1());
        values.put(COL_ADD2, managementTeamModel.get_add2());
        values.put(COL_ADD_PROOF, managementTeamModel.getAddproof());
        values.put(COL_IMAGE_USER, managementTeamModel.getImageUser());
        values.put(COL_IMAGE_ADD_PROOF, managementTeamModel.getImageAddProof());
        db.insert(TABLE_MANAGEMENT_TEAM, null, values);
        db.close();
    }

    /**
     * Every management team member in id order.
     */
    public ArrayList<ManagementTeamModel> getAllManagementTeam() {
        ArrayList<ManagementTeamModel> members = new ArrayList<>();
        // id3 is used only for ordering and is not copied into the model.
        Cursor c = this.getReadableDatabase().query(TABLE_MANAGEMENT_TEAM, null, null, null, null, null, COL_ID3);
        while (c.moveToNext()) {
            ManagementTeamModel managementTeamModel = new ManagementTeamModel();
            managementTeamModel.set_name(text(c, COL_MEMBER_NAME));
            managementTeamModel.set_area(text(c, COL_AREA));
            managementTeamModel.setContact_No(text(c, COL_CONTACT_NO));
            managementTeamModel.set_add1(text(c, COL_ADD1));
            managementTeamModel.set_add2(text(c, COL_ADD2));
            managementTeamModel.setAddproof(text(c, COL_ADD_PROOF));
            // Returns the stored Base64 text unchanged; ManegementTeamRecyclerAdapter decodes it
            // for each row.
            managementTeamModel.setImageUser(text(c, COL_IMAGE_USER));
            managementTeamModel.setImageAddProof(text(c, COL_IMAGE_ADD_PROOF));
            members.add(managementTeamModel);
        }
        c.close();
        return members;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an absent column rather than
     * returning -1, so a renamed column fails at once. getString gives null for a NULL value.
     */
    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
