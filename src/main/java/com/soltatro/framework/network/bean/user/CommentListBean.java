/*
 * One comment: the commenter's avatar URL, user name and comment text.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class CommentListBean {
    private String avatarUrl;
    private String userName;
    private String commentContent;
}
