/*
 * Explanation of a disclose item: description text and one image file.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 交底说明
 */
@Data
public class WorkDiscloseItemInfoBean {
    private String discloseDesc;
    private FileBean discloseImage;
}
