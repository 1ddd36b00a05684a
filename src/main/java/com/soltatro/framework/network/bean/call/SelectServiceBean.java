/*
 * Wraps the list of chosen CallServiceSceneModelItemBean scenes.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 已选服务
 */
@Data
public class SelectServiceBean {
    private List<CallServiceSceneModelItemBean> selectServiceDataList;
}
