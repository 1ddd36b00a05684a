/*
 * One post on the home page: a relative time split into value and suffix, content, images,
 * address, and comments with their count.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class DynamicsHomePageBean {
    private String id;
    private String timeAgo;
    private String timeSuffix;
    private String content;
    private int commentCount;
    private List<ImagesNodeBean> images;
    private String address;
    private List<CommentListBean> commentList;
}
