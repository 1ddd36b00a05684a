/*
 * Plane drawing: remark text plus image files, the same shape as DesignDrawing.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 平面图
 */
@Data
public class PlaneDrawing {
    private String remark;
    private List<FileBean> images;
}
