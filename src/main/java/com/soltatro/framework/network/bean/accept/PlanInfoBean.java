/*
 * Lombok data holder for an uploaded floor plan, with the same four fields as DesignInfoBean.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.decorate.ImageListBean;
import java.util.List;

import lombok.Data;

/**
 * 已上传的平面图
 */
@Data
public class PlanInfoBean {
    private String address;
    private String square;
    private String remark;
    private List<ImageListBean> images;
}
