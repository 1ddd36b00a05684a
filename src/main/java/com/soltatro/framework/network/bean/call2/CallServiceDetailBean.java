/*
 * Serializable Lombok data bean holding one service call's details: site address and coordinates,
 * customer and steward contact data, 0/1 status flags, the service progress list, drawings and a
 * countdown. It has no logic of its own; Lombok generates all of its accessors.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.call.CountDownBean;
import com.soltatro.framework.network.bean.call.SelectServiceBean;
import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CallServiceDetailBean implements Serializable {
    /**
     * 施工详细地址
     */
    private String address;
    /**
     * 预约上门时间
     */
    private String appointmentVisitDate;
    private String callRemindTitle;
    /**
     * As a primitive int this reads 0 when never set, so an unset value cannot be told apart from
     * a real status of 0.
     */
    private int callStatus;
    /**
     * 业主手机号码
     */
    private String customerMobile;
    /**
     * This is a boxed Long, so unlike the int and double fields it can be null and must be
     * null-checked before unboxing.
     */
    private Long grabOrderItemId;
    /**
     * 房子ID
     */
    private String houseId;
    /**
     * 纬度
     */
    private double houseLat;
    /**
     * 经度
     */
    private double houseLng;
    /**
     * 签到
     */
    private String signInDate;
    /**
     * 服务流程进度条
     */
    private List<CallServiceProcessBean> serviceProcessList;

    /**
     * 距离
     */
    private double distance;
    /**
     * 允许误差距离
     */
    private int allowSignInDistance;
    /**
     * 竣工时间
     */
    private String finishDate;
    /**
     * 工匠上门时间
     */
    private String artisanVisitDate;
    /**
     * 业主姓名
     */
    private String customerName;
    /**
     * 是否选择户型：1-是，0-否
     */
    private int isSelectHouseType;
    /**
     * 是否选择户型字段 1是0否
     */
    private int hasChooseHouseType;
    /**
     * 是否是管家
     */
    private int isSteward;
    private int isEjectGoHome;

    /**
     * 出发回家 1出发2回家 0否
     */
    private int hasGoHome;
    /**
     * 服务场景描述
     */
    private SelectServiceBean serviceScene;
    /**
     * 操作时间
     */
    private String operationTime;
    /**
     * 是否联系业主，1：是，0：否
     */
    private int hasContactOwner;
    /**
     * 是否出发 0-未出发，1-出发
     */
    private int hasSetOut;
    /**
     * 业主是否已经主动联系，0-否，1-是
     */
    private int hasCallUp;
    private int serviceType;
    /**
     * 顶部副标题的内容 如：工地地址
     */
    private String secondTitle;
    /**
     * 管家姓名
     */
    private String sptName;
    /**
     * 管家ID
     */
    private String sptId;
    /**
     * im账号
     */
    private String imAccount;
    /**
     * 施工图纸
     */
    private List<FileBean> drawingList;

    /**
     * 业主备注
     */
    private String remark;
    /**
     * 倒计时
     */
    private CountDownBean timeCountdown;
    /**
     * 是否提出过变更需求
     */
    private int hasAdjustDemand;
}
