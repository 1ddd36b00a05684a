/*
 * A memo entry: id, int type, content, creation and reminder times, an int mention flag, and the
 * author's display fields.
 */
package com.soltatro.framework.network.bean.house;

import lombok.Data;

/**
 * 备忘录
 */
@Data
public class MemoBean {
    private String id;
    private int memoType;
    private String content;
    private String createDate;
    private String reminderTime;
    private int isMention;
    private String avatarUrl;
    private String realName;
    private String nickname;
    private String skillPackageName;
    private String skillPackageColourValue;
}
