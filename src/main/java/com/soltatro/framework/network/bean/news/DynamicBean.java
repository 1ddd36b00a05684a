/*
 * A node's name and remark with its list of NewsDtoBean images.
 */
package com.soltatro.framework.network.bean.news;

import java.util.List;

import lombok.Data;

@Data
public class DynamicBean {
    private String nodeName;
    private String nodeRemark;
    private List<NewsDtoBean> newsImageList;
}
