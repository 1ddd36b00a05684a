/*
 * Nests a static VirtualGoodsBean beside a list of GoodsBean. VirtualGoodsBean holds an image
 * FileBean, a goods name and a pack-quantity text. Lombok @Data on both classes generates their
 * accessors, equals and hashCode.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.config.GoodsBean;

import java.util.List;

import lombok.Data;

/**
 * 商品匹配: one virtual goods and the real goods matched to it.
 */
@Data
public class GoodsMatchBean {
    private VirtualGoodsBean virtualGoods;
    private List<GoodsBean> realGoodeList;

    @Data
    public static class VirtualGoodsBean {
        private FileBean image;
        private String goodsName;
        private String packQuantityText;
    }
}
