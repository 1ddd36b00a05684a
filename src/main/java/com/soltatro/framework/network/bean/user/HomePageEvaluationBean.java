/*
 * One evaluation: the reviewer's avatar and name, an anonymity flag, star level and tags, comment
 * and images, and follow-ups as EvaluationAddListBean entries; the int fields read 0 when unset.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class HomePageEvaluationBean {
    private int isAnonymity;
    private String avatarUrl;
    private String userName;
    private String timeStr;
    private int starLevel;
    private List<String> evaluateTagList;
    private String evaluateComment;
    private List<FileBean> evaluateImages;
    private List<EvaluationAddListBean> evaluationAddList;
}
