/*
 * Lombok data holder for uploading a plan or design: form id, remark and an ImageBean list.
 */
package com.soltatro.framework.network.bean.accept.po;

import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import java.util.List;

import lombok.Data;

/**
 * 上传平面图/设计图
 */
@Data
public class SubmitPlanBean {
    private String acceptFormId;
    private String remark;
    private List<ImageBean> images;
}
