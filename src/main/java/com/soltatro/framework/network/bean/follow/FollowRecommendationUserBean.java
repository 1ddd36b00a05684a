/*
 * A recommended user's avatarUrl and nickname, both strings.
 */
package com.soltatro.framework.network.bean.follow;

import lombok.Data;

@Data
public class FollowRecommendationUserBean {
    private String avatarUrl;
    private String nickname;
}
