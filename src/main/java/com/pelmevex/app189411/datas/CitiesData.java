package com.pelmevex.app189411.datas;

/**
 * Event carrying the chosen county name and its channel id.
 */
public class CitiesData {
    private String cities;
    private String cid;

    public CitiesData(String cities, String cid) {
        this.cities = cities;
        this.cid = cid;
    }

    public String getCities() {
        return cities;
    }

    public String getCid() {
        return cid;
    }
}
