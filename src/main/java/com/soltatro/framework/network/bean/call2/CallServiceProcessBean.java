/*
 * Holds one process step for Lombok's @Data to expose: code, title and description strings, the
 * int status, the int showAuxiliaryMaterial, an entrance name and the step's CallVideoBean list,
 * which stays null until set.
 */
package com.soltatro.framework.network.bean.call2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 服务流程步骤
 */
@Data
public class CallServiceProcessBean implements Serializable {
    private String processCode;
    private String processTitle;
    private String processDesc;
    private int processStatus; // 0 未完成 1 进行中 2 已完成
    private int showAuxiliaryMaterial;
    private String entranceName;
    private List<CallVideoBean> videoList;
}
