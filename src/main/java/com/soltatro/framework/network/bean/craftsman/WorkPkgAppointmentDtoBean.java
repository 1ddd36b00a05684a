/*
 * Carries one appointment record as a Lombok @Data bean with generated accessors.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

/**
 * Every time field stays a raw String, so any parsing or comparison happens where the value is
 * read.
 */
@Data
public class WorkPkgAppointmentDtoBean {
    /**
     * 服务结束时间
     */
    private String actualTime;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * id
     */
    private String id;
    /**
     * 代工id
     */
    private String replacementId;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 更新时间
     */
    private String updatedDate;
}
