/*
 * Carries one business type between the screens and the database. The id picks the row for
 * updateCategory; the name and the four stamps are plain text.
 */
package com.calbera.justem.model;

/**
 * One business type row of the addCategory table; id maps to the categoryid primary key.
 */
public class CategoryFormInfo {
    /**
     * Stays 0 on a newly built object. The tests show that rows read back carry their own id, and
     * that an id matching no row makes updateCategory change nothing.
     */
    int id;
    String categoryName, inDate, inTime, tranDate, tranTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
}
