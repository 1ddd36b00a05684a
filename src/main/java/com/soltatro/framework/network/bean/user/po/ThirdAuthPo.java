/*
 * Third-party authorization data: platform type, app, open and union ids, access token with a
 * boxed expiry time, and profile nickname and avatar.
 */
package com.soltatro.framework.network.bean.user.po;

import lombok.Data;

@Data
public class ThirdAuthPo {
    private int thirdType;
    private String appId;
    private String openId;
    private String unionId;
    private String thirdAccessToken;
    private Long thirdTokenExpireTime;
    private String nickname;
    private String avatarUrl;
}
