/*
 * One work job: a boxed jobType and a slot for each kind of deliverable, from the drawing and room
 * counts to the measurement, decoration, plans and inspection report.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.alralor.AlraLorBean;

import lombok.Data;

/**
 * 工序
 */
@Data
public class WorkJob {
    private Integer jobType;
    private WorkDrawing workDrawing;
    private HallArea hallArea;
    private ConfirmDecorate measureHouse;
    private ConfirmDecorate confirmDecorate;
    private PlaneDrawing planeDrawing;
    private DesignDrawing designDrawing;
    private AlraLorBean inspectionReport;
}
