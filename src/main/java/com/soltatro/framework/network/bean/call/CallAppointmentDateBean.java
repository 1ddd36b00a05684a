package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 预约日期
 */
@Data
public class CallAppointmentDateBean {

    /**
     * Full date list. The morningDateList and afternoonDateList fields below reuse the same bean
     * type for the half-day split.
     */
    private List<AppointmentDateListBean> appointmentDateList;

    private String dayDesc;

    /**
     * 星期描述
     */
    private String weekDesc;

    /**
     * 是否选择
     */
    private boolean select;

    private List<AppointmentDateListBean> morningDateList;//上午

    private List<AppointmentDateListBean> afternoonDateList;//下午


    //右上角
    //0 第一行 不需要 ，1，第二行，2，第三行， 3 第四行  只第2-3行需要绘制
    private int needTopRightCorner;

    //右下角
    //0 第一行 不需要 ，1，第二行，2，第三行， 3 第四行  只第2-3行需要绘制
    private int needBottomRightCorner;

}
