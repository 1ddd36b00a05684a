/*
 * One invited artisan row: names, mobile, creation date and avatar, plus two integer status codes
 * that read 0 when unset.
 */
package com.soltatro.framework.network.bean.share;

import lombok.Data;

@Data
public class InviteArtisanListBean {
    private String realName;
    private String nickname;
    private String mobile;
    private String createDate;
    private String avatarUrl;
    private int nameStatus;
    private int skillPackageStatus;
}
