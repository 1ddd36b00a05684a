package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * 打开呼叫面板
 */
@Data
public class CallPanelArtisanBean {

    private ArtisanInfoBean artisanInfo;//匠人信息
    private String autoCancelTime;//自动取消时间（格式Date字符串）

    private List<FileBean> callIntroduceImage;//呼叫介绍图片
    private List<FileBean> detailIntroImages;//明细介绍图片
    private List<FileBean> detailProcessImages;//明细流程图片

    private boolean hasServiceScene;//是否有服务器场景匠人
    private boolean hasExistCall;//是否存在呼叫中订单

    private String cityCode;//城市码 --hide
    private String houseAddress;//房子地址 --hide
    private Long houseId;//房子id --hide
    private String addressId;//地址id --hide
    private Double houseLat;//房子纬度 --hide
    private Double houseLng;//房子经度
    /**
     * Boxed and may be null; unboxing it to compare with 0 or 1 then throws.
     */
    private Integer isClickCall;//0不可呼叫（判断是否点击后弹出拼图滑块） 1可呼叫
    private String notCallTip;//不可呼叫提示
    private Long sptId;//服务商id

    private String callConfigId;// 呼叫配置id
    /**
     * Primitive, so an unset state reads 0, the same as paused.
     */
    private int addressState;//工地状态 0暂停 1进行中 2准备中

    private Long totalAmount;//费用
    private Long refundAmount;//退款金额
    /**
     * Likewise an unset value reads 0, which means full refund.
     */
    private int refundType;//退款方式id（0全额退款 1超时退款） --hide
    private String matchListId;//匹配id --hide

    private int demandCollectStatus;// 房子收房标识，0未收房.. --hide
    private CountDownBean dispatchTimeCountdown; // 倒计时

}
