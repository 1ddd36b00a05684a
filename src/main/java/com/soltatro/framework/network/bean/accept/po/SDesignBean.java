/*
 * Lombok data holder: accept item id, job type and an SSubmitImageDesignBean drawing.
 */
package com.soltatro.framework.network.bean.accept.po;

import lombok.Data;

/**
 * 提交设计图
 */
@Data
public class SDesignBean {
    private String workAcceptItemId;
    private int jobType;
    private SSubmitImageDesignBean designDrawing;
}
