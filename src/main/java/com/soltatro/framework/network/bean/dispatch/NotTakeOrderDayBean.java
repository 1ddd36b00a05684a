/*
 * Holds one day, as the nonDate string, with its list of time ranges; Lombok supplies accessors
 * and both constructors.
 */
package com.soltatro.framework.network.bean.dispatch;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 不接单日
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NotTakeOrderDayBean {
    private String nonDate;
    private List<OrderTimeRange> timeList;
}
