/*
 * One node name paired with its nodeImg FileBean.
 */
package com.soltatro.framework.network.bean.news;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class NewsDtoBean {
    private String nodeName;
    private FileBean nodeImg;
}
