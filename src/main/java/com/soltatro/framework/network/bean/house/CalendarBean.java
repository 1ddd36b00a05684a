/*
 * Holds a single int type; an unset value reads as 0, none of the listed codes.
 */
package com.soltatro.framework.network.bean.house;

import lombok.Data;

/**
 * 日历某天；type 1 施工 2 休息 3 无
 */
@Data
public class CalendarBean {
    private int type;
}
