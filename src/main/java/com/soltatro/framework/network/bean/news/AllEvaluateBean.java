/*
 * A comment with its author, text, time and int flags, whose replys list holds the same type, so
 * replies can nest to any depth.
 */
package com.soltatro.framework.network.bean.news;

import java.util.List;

import lombok.Data;

@Data
public class AllEvaluateBean {
    private String id;
    private String uid;
    private String avatarUrl;
    private String realName;
    private String nickname;
    private String comment;
    private String timeStr;
    private List<AllEvaluateBean> replys;
    private int isReply;
    private String replyComment;
    private String replyUid;
    private int havingDelete;
    private String interactiveId;
}
