/*
 * Drawing sent in a submission: images, text, work bill item id and a boxed acceptance flag; the
 * all-args constructor takes them in this order.
 */
package com.soltatro.framework.network.bean.workbill.submit;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提交的图纸
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkDrawingSubmit {
    private List<FileBean> images;
    private String text;
    private String workBillItemId;
    private Integer hasAcceptItem;
}
