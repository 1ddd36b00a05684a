package com.soltatro.framework.network.bean.call2;

import lombok.Data;

/**
 * 已确认拜访信息
 */
@Data
public class CallOrderBean {
    private String appointmentVisitDate;//	约访时间
    private String callRemindTitle;//	必见提示语
    private String remark;//	备注
    /**
     * These IDs are Strings, unlike the Long IDs in SubjectsInfoBean. Compare them with equals().
     */
    private String sptId;//师傅支出ID
    private String sptColor;//	师傅支出分类标签颜色
    private String sptBgColor;//	师傅支出分类标签背景色
    private String sptName;//	师傅支出分类标签名称
    private String startTypeDesc;//	开工分类标签内容
    private String secondTitle;//	二级标题
    private String grabOrderItemId;//抢单ID

}
