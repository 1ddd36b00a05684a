/*
 * Lombok data holder for one location fix: latitude, longitude, address text and its region names
 * and codes.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

@Data
public class MapLocationBean {
    private double latitude;
    private double longitude;
    private String address;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String adCode;
}
