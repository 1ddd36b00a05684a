/*
 * Groups a list of BrandBean items under one brand category's id and name.
 */
package com.soltatro.framework.network.bean.renlavel;

import java.util.List;

import lombok.Data;

@Data
public class CostBrandBean {
    private List<BrandBean> brandList;
    private String brandCategoryId;
    private String brandCategoryName;
}
