/*
 * Holds one dispatch order offered to a craftsman to grab or bid on: place, price, demand details
 * and bid button state. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GrabListBean implements Serializable {
    private String dispatchOrderId; //派单单Id
    private String distance; //距离：14.6km
    private String grabRightId;
    private String houseName; //小区名称
    private String releaseTime; //发布时间
    private SptBaseBean spt;
    private Long totalAmount; //整单价格
    private String totalAmountRemark; //整单价格
    private WorkPkgAppointmentDtoBean workPkgAppointmentDto; //整单需求信息
    /**
     * Each entry has a bizType and display text, and bizType 8 marks bid counts.
     */
    private List<WorkBillExtDtoListBean> workBillExtDtoList; //竞标次数
    private String workBillExtLabelText; //竞标次数
    /**
     * A primitive int reads 0 when absent, unlike the nullable Long fields.
     */
    private int myBilling;  //我的报价
    private Long grabCountDown;  //抢单倒计时
    private int grabBtnType; //竞价按钮状态显示 0=竞价、1=正在竞价、2=确认报价 竞价中
    private String grabBtnText; // 按钮文案
    private String grabBanTime; // 超过可竞标时间权限
}
