/*
 * A URL plus a list of invited-artisan rows, each an InviteArtisanListBean.
 */
package com.soltatro.framework.network.bean.share;

import java.util.List;

import lombok.Data;

@Data
public class InviteArtisanBean {
    private String url;
    private List<InviteArtisanListBean> list;
}
