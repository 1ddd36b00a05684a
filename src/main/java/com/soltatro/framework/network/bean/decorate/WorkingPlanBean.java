/*
 * Holds a name, a remark and the FileBean images of one drawing set.
 */
package com.soltatro.framework.network.bean.decorate;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * 施工图: one named set of a house's construction drawings.
 */
@Data
public class WorkingPlanBean {
    private String name;
    private String remark;
    private List<FileBean> images;
}
