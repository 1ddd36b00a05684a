package com.soltatro.framework.network.bean.call;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok builds accessors, a builder and an all-args constructor. That constructor takes the
 * fields in declaration order, so reordering fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AppointmentDateListBean {

    /**
     * 预约日期
     */
    private String appointmentVisitDate;

    /**
     * -1 代表在start时间之前， 0-可以选择  1-  在end时间之后
     */
    private int isCanClick;

    /**
     * 是否已经预约了
     */
    private int isHasAppointment;

    /**
     * 服务场景类型标题
     */
    private String sptTitle;

    //如果是在同一天预约   上午 -有时间段可以预约，下午-有时间段可以预约   1 所有时间不可预约
    private String timeDesc;

    /** 日期大于后7天  不能预约  -1日期超过后7天
     * 0：日期在后7天
     */
    private int after7Day;

    /**
     * 是否选择
     */
    private boolean select;

}
