/*
 * Lombok-generated accessors carry an acceptance submission's images, remark and work bill item
 * id.
 */
package com.soltatro.framework.network.bean.accept.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * 验收 Bean
 */

@Data
public class SSubmitImageBean {

    private List<FileBean> images;
    private String remark;
    private String workBillItemId;
}
