/*
 * Mirrors SSubmitImageBean field for field, yet as a distinct type neither can stand in for the
 * other.
 */
package com.soltatro.framework.network.bean.accept.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * 设计_图片_提交
 */

@Data
public class SSubmitImageDesignBean {

    private List<FileBean> images;
    private String remark;
    private String workBillItemId;
}
