/*
 * Groups what one acceptance item needs before submission: its drawing data, the photo controller
 * holding its pictures, a submit flag and the item info. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.app.djartisan.ui.work.bean;

import com.soltatro.framework.album.AlbumController;
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean;
import com.soltatro.framework.network.bean.workbill.WorkDrawing;

import lombok.Data;

/**
 * 待提交的验收项
 */
@Data
public class AcceptSubmitBean {
    private WorkDrawing acceptTypeImagesBean;
    private AlbumController albumController;
    private Boolean submit;
    private WorkAcceptItemInfoBean itemInfoBean;
}
