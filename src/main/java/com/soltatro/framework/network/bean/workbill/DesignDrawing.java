/*
 * Design drawing: remark text plus its image files as FileBean entries.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 设计图
 */
@Data
public class DesignDrawing {
    private String remark;
    private List<FileBean> images;
}
