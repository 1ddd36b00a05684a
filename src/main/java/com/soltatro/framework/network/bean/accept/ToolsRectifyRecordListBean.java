/*
 * Lombok data holder pairing a tip string with a list of RectifyBean records.
 */
package com.soltatro.framework.network.bean.accept;

import java.util.List;

import lombok.Data;

/**
 * 整改记录列表
 */
@Data
public class ToolsRectifyRecordListBean {
    private String tip;
    private List<RectifyBean> rectifyList;
}
