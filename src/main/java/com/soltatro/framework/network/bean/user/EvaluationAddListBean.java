/*
 * A follow-up evaluation: its day count, the comment and attached images.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class EvaluationAddListBean {
    private int dayAfter;
    private String evaluateComment;
    private List<FileBean> evaluateImages;
}
