/*
 * A plain holder that ManagementTeam fills from its form and that addManagementTeam stores; every
 * field is text.
 */
package com.calbera.justem.model;

/**
 * One management team member; imageUser and imageAddProof hold the two photos as Base64 text, or
 * null where none was picked.
 */
public class ManagementTeamModel {
    /**
     * addproof holds the typed proof text, while imageAddProof holds the proof's photo. Fields
     * never set stay null; from ManagementTeam, a blank input arrives as an empty string instead.
     */
    String _name, _area, contact_No, _add1, _add2, addproof, imageUser, imageAddProof;

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_area() {
        return _area;
    }

    public void set_area(String _area) {
        this._area = _area;
    }

    public String getContact_No() {
        return contact_No;
    }

    public void setContact_No(String contact_No) {
        this.contact_No = contact_No;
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

    public String getAddproof() {
        return addproof;
    }

    public void setAddproof(String addproof) {
        this.addproof = addproof;
    }

    public String getImageUser() {
        return imageUser;
    }

    public void setImageUser(String imageUser) {
        this.imageUser = imageUser;
    }

    public String getImageAddProof() {
        return imageAddProof;
    }

    public void setImageAddProof(String imageAddProof) {
        this.imageAddProof = imageAddProof;
    }
}
