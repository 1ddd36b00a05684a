/*
 * Holds three strings describing one service scene, with getters, setters, equals, hashCode and
 * toString generated by Lombok's @Data.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务内容
 */
@Data
public class CallServiceSceneModelItemBean implements Serializable {
    private String sceneName;
    private String sceneContent;
    private String notIncludeScene;
}
