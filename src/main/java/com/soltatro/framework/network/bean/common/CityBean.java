/*
 * Holds a city code, its name and an initials string.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class CityBean {
    private String cityCode;
    private String cityName;
    private String initials;
}
