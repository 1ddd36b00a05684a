/*
 * Profile header of an artisan: avatar, name, six counts that read 0 when unset, SptBean entries
 * and evaluation tag strings.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanBaseInfoBean {
    private String avatarUrl;
    private String artisanName;
    private int thumbUpCount;
    private int recommendCount;
    private int fansCount;
    private int evaluateCount;
    private int caseCount;
    private int newsCount;
    private List<SptBean> sptList;
    private List<String> artisanEvaluateTagList;
}
