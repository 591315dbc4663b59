package com.calbera.justem.model;

/**
 * A phone number for the phoneNumbers table; only the number itself is stored.
 */
public class PhoneNumberInfo {
    /**
     * Kept as text, so leading zeros and a plus sign survive.
     */
    String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
