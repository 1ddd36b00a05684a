/*
 * One case as listed on the home page: text, images and time strings, plus a shelf state that
 * reads 0 when unset and a reason string.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CaseHomePageBean {
    private String id;
    private String title;
    private String timeStr;
    private String content;
    private int shelfState;
    private String reason;
    private List<FileBean> images;
    private String createDate;
}
