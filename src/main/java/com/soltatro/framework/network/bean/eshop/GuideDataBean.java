/*
 * Describes one category node with its own code, name and image, its parent and top-level
 * ancestor, and a nested list of child categories.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * Lombok builds accessors and value methods; the two int fields read as 0 and the list as null
 * when never set.
 */
@Data
public class GuideDataBean {

    /**
     * 类目列表
     */
    private List<CategoryChildListBean> categoryList;

    /**
     * 类目编码
     */
    private String categoryCode;
    /**
     * 类目图片
     */
    private FileBean categoryImage;

    /**
     * 类目名称
     */
    private String categoryName;

    /**
     * 父类编码
     */
    private String categoryParentCode;

    /**
     * 父类名称
     */
    private String categoryParentName;

    /**
     * 顶级目录编码
     */
    private String categoryTopCode;

    /**
     * 顶级目录名称
     */
    private String categoryTopName;

    /**
     * 类目类型
     */
    private int categoryType;

    /**
     * 显示标记
     */
    private int ownerShowMark;
}
