/*
 * Holds a post label's name, type, id and count; Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

/**
 * 帖子标签实体
 */
@Data
public class LabelBean {

    private String labelName;
    private int labelType;
    private String labelId;
    private int labelNum;

    /**
     * This is the sole constructor, so the class has no no-argument constructor, and every field
     * must be supplied here.
     */
    public LabelBean(String labelName, int labelType, String labelId, int labelNum) {
        this.labelName = labelName;
        this.labelType = labelType;
        this.labelId = labelId;
        this.labelNum = labelNum;
    }
}
