/*
 * Holds an explanation for a question: content text, a description and a list of picture files.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 题目说明
 */
@Data
public class SubjectExplainBean {
    private String content;
    private String description;
    private List<FileBean> pictures;
}
