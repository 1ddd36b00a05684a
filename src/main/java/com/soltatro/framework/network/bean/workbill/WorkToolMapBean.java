/*
 * A named group of tools, as WorkToolBean entries.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 工具分组
 */
@Data
public class WorkToolMapBean {
    private String name;
    private List<WorkToolBean> listMap;
}
