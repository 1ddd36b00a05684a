/*
 * Serializable holder for countdown data: an end date kept as text plus two long time values.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals/hashCode, a no-argument and an all-field constructor, and a
 * builder.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CountDownBean implements Serializable {


    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 剩余时间
     */
    private long remainingTime;

    /**
     * 系统当前时间
     */
    private long sysTimestamp;
}
