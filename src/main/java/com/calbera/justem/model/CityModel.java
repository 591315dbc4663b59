package com.calbera.justem.model;

/**
 * One row of the city table: a city with the state and country it lies in.
 */
public class CityModel {
    /**
     * Set from trimmed form text on the city screen. The customer form copies all three from one
     * of these.
     */
    String city, state, country;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
