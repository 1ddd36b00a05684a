/*
 * Holds one scene entry: its name, what it includes and what it excludes, as text.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 服务内容
 */
@Data
public class CallServiceSceneModelItemBean {
    private String sceneName;
    private String sceneContent;
    private String notIncludeScene;
}
