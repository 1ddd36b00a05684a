/*
 * Plain data holder for one selectable label, carrying its name, value, selection flag, two int
 * bounds, two category ints and an id.
 */
package com.soltatro.framework.network.bean.evaluate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies accessors, a builder, and no-arg and all-args constructors; because the boolean
 * field starts with "is", its generated accessors are isSelect() and setSelect().
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LabelTagBean {
    /**
     * 标签名称
     */
    private String tagName;
    /**
     * 标签值
     */
    private String labelValue;
    /**
     * 是否选中
     */
    private boolean isSelect;
    private int left;
    private int right;
    private int targetMajorCategory;
    private int targetSubCategory;
    private String id;
}
