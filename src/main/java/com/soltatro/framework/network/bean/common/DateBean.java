/*
 * Mutable holder for one calendar day entry, with string dates, int flags and position fields;
 * Lombok generates the accessors, equals, hashCode, toString, both constructors and a builder, so
 * no methods are written by hand.
 */
package com.soltatro.framework.network.bean.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DateBean {
    private String date;
    private String ymdDate;
    private int week;
    private int isSelect;
    private int isToday;
    private String remark;
    private int monthBelong;
    private int day;
    private int index;
}
