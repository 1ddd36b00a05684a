/*
 * Wraps a single list of scene items; nothing initialises the list, so it stays null until it is
 * set or filled by deserialisation.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 已选服务
 */
@Data
public class SelectServiceBean implements Serializable {
    private List<CallServiceSceneModelItemBean> selectServiceDataList;
}
