/*
 * One acceptance standard: title, content text and one illustrating image file.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 验收标准
 */
@Data
public class Standard {
    private String title;
    private String content;
    private FileBean standardImage;
}
