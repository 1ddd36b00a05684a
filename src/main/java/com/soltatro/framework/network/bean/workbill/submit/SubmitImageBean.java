/*
 * Submits a deliverable: job type, acceptance item id and drawing; the all-args constructor
 * follows this field order.
 */
package com.soltatro.framework.network.bean.workbill.submit;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提交交付物
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SubmitImageBean {
    private int jobType;
    private String workAcceptItemId;
    private WorkDrawingSubmit workDrawing;
}
