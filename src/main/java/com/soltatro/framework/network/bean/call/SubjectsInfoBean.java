package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 题目
 */
@Data
public class SubjectsInfoBean implements Serializable {
    private String collectName;
    private Integer collectType;//采集类型字典标识
    private Long id;//题目ID
    /**
     * A plain int, so a value missing from the data reads as 0, meaning not required.
     */
    private int isRequired;//必填 1 代表 必填 0 不必填
    private int optionType;//题目类型 1：单选 2多选 3：填空题
    private Long spaceId;//空间ID
    private List<SubjectOptionBean> subjectOptions;//选项信息
    private SubjectTextBean subjectText;//题目文本(只有填空类型才会存在)
    private List<SubjectExplainBean> subjectExplains;//题目说明
    private String title;//题目名称
    private String tipDesc;//描述

    // 数据类
    private SubjectOptionBean optionBean;
    private SubjectsInfoBean parentSub;
    /**
     * Lombok names this boolean's accessors isShowError() and setShowError(), not
     * getIsShowError().
     */
    private boolean isShowError;
    private int errorType;//  0：显示正常样式  1：空白样式不显示 2：错误样式（红色边框 + 底部展示错误信息）
    private String errorDesc;//错误提示语


}
