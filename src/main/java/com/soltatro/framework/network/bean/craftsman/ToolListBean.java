/*
 * Describes a tool entry: an image, a name, an int count and state, a string type and a url. It is
 * marked Serializable.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.io.Serializable;

import lombok.Data;

/**
 * 工具入口
 */
@Data
public class ToolListBean implements Serializable {
    private String image;
    private String name;
    private int number;
    private int state;
    private String type;
    private String url;
}
