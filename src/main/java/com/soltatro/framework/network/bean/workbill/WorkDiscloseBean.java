/*
 * One goods item's disclose list: goods name, specs string and its disclose items.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 交底（按商品）
 */
@Data
public class WorkDiscloseBean {
    private String goodsName;
    private String skuSpecsStr;
    private List<WorkDiscloseItem> workDiscloseItemList;
}
