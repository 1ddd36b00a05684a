/*
 * One contact: ids, names, mobile, avatar, IM account and a skill package label with its colour.
 * isThumbsUp is boxed, so it can also be null.
 */
package com.soltatro.framework.network.bean.house;

import lombok.Data;

/**
 * 通讯录成员
 */
@Data
public class MailListBean {
    private String uid;
    private String realName;
    private String nickname;
    private String mobile;
    private String avatarUrl;
    private String imAccount;
    private String skillPackageName;
    private String skillPackageColourValue;
    private Integer isThumbsUp; // 1 已点赞 2 未点赞
}
