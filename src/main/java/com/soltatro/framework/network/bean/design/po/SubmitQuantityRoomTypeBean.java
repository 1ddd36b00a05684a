package com.soltatro.framework.network.bean.design.po;

import lombok.Data;

/**
 * 摸底户型
 */
@Data
public class SubmitQuantityRoomTypeBean {

    /**
     * 细节ID
     */
    private String workAcceptItemId;

    /**
     * 工种id
     */
    private int jobType;

    /**
     * 确认装修信息
     */
    private SubmitQuantityRoomBean confirmDecorate;

    /**
     * 测量房屋信息
     */
    private SubmitQuantityRoomBean measureHouse;
}
