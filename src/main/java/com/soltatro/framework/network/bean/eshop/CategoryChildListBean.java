/*
 * Category tree node: it nests children of the same type and records its parent and top-level
 * codes and names beside an image.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CategoryChildListBean {

    /**
     * Recursive list; it stays null until set.
     */
    private List<CategoryChildListBean> categoryChildList;
    private String categoryCode;
    private FileBean categoryImage;
    private String categoryName;
    private String categoryNameItem;
    private String categoryParentCode;
    private String categoryParentName;
    private String categoryTopCode;
    private String categoryTopName;
    private int categoryType;
    private int ownerShowMark;
    private String categoryId;
    private String id;
}
