/*
 * Lombok data holder: accept item id, job type and an SSubmitImageBean plane drawing.
 */
package com.soltatro.framework.network.bean.accept.po;

import lombok.Data;

/**
 * 提交平面图
 */
@Data
public class SPlanBean {
    private String workAcceptItemId;
    private int jobType;
    private SSubmitImageBean planeDrawing;
}
