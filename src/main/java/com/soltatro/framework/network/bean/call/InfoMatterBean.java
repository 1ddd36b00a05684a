/*
 * Holds a titled list of matter strings and a boolean select flag that is false by default.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 告知事项
 */
@Data
public class InfoMatterBean {
    private String title;
    private List<String> matterList;
    private boolean select;
}
