/*
 * A followed artisan: uid, avatar, name, an int isFocus flag and an spt list.
 */
package com.soltatro.framework.network.bean.mypage;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class AttentionArtisanBean {
    private String craftsmanUid;
    private String avatarUrl;
    private String realName;
    private int isFocus;
    private List<SptBean> sptList;
}
