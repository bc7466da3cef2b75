package com.apps.educationmania.countrycapitals;

import java.io.Serializable;

/**
 * One row of the country list: built by CountryDatabaseAdapter.getCountries and read by
 * GameActivity, which saves its game's list of them with its instance state.
 */
public class Country implements Serializable {
    private String name;
    private String capital;
    private String region;

    public Country(String name, String capital, String region) {
        this.name = name;
        this.capital = capital;
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public String getCapital() {
        return capital;
    }

    public String getRegion() {
        return region;
    }
}
