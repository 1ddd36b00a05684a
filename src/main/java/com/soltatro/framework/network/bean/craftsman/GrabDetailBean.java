/*
 * Holds one process grab order's details as a Lombok bean: @Data adds accessors, equals and
 * hashCode, @Builder builds through the all-args constructor, and the no-args constructor allows
 * empty creation followed by setters.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能说明：工序抢单详情bean
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GrabDetailBean {
    /**
     * Times and distance are held as plain strings, so this bean does no parsing or unit
     * conversion.
     */
    private String appointmentEndTime;//预约到货结束时间
    private String appointmentStartTime;//预约到货开始时间
    private String dispatchOrderId;//派单主键
    private String distance;//距离
    private String houseName;//房子名称
    private String ownerName;//房子业主名
    private SptBaseBean spt;//货品类型
    /**
     * Boxed Long lets totalAmount and grabCountDown stay null when unset instead of defaulting to
     * zero.
     */
    private Long totalAmount;//总金额
    private String workBillId;//工单主键
    private String workBillNo;//工单号
    private String createDate;//时间
    private List<FileBean> designImages;//效果图片地址数组
    private LocationBean location;//地理位置
    private Long grabCountDown;//剩余抢单时间
    private String grabLabel;//抢单标签
    /**
     * Unset lists stay null rather than empty.
     */
    private List<WorkItemBean> workBillItemList;//工单明细

}
