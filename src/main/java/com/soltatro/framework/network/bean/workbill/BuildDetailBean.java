/*
 * Construction content of one goods item: its GoodsInfo, work standard files, disclose items and
 * acceptance items.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 施工内容
 */
@Data
public class BuildDetailBean {
    private GoodsInfo goodsInfo;
    private List<FileBean> workStandardList;
    private List<DiscloseBean> discloseItemList;
    private List<AcceptBean> acceptItemList;

    /**
     * Goods summary: image, name, SKU price as a Long, unit, shop count and spec text; the boxed
     * fields may be null.
     */
    @Data
    public static class GoodsInfo {
        private FileBean goodsImage;
        private String goodsName;
        private Long skuPrice;
        private String unitName;
        private Integer shopNum;
        private String skuSpecs;
    }
}
