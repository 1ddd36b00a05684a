/*
 * Data for a shareable card: artisan id, avatar, name, SptBean list, mini program QR code and one
 * case.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class BillShareBean {
    private String artisanId;
    private String avatarUrl;
    private String artisanName;
    private List<SptBean> sptList;
    private String miniQrCode;
    private ArtisanCaseBean artisanCase;
}
