/*
 * Pairs a startTime and an endTime, both strings; nothing here checks their format or their order.
 */
package com.soltatro.framework.network.bean.dispatch;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 不接单时段
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderTimeRange {
    private String startTime;
    private String endTime;
}
