/*
 * A task with a string id, an integer type and its key–value request attributes.
 */
package com.soltatro.framework.network.bean.taskstack;

import java.util.List;

import lombok.Data;

/**
 * 待办任务
 */
@Data
public class TaskResultListBean {
    private String id;
    private int type;
    private List<RequestAttributeListBean> requestAttributeList;
}
