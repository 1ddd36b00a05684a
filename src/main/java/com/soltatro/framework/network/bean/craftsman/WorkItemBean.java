/*
 * Holds one goods line of a work item as a Serializable Lombok @Data bean, so accessors, equals,
 * hashCode and toString come from its fields; pictures reuse FileBean.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * The amount is a whole-number Long, but workCount is a BigDecimal and may carry fractions.
 */
@Data
public class WorkItemBean implements Serializable {
    /**
     * 所需货品金额
     */
    private Long goodsAmount;
    /**
     * 货品配图
     */
    private FileBean goodsImage;
    /**
     * 货品名称
     */
    private String goodsName;
    /**
     * 货品属性清单id
     */
    private String goodsSkuId;
    /**
     * 货品id
     */
    private String goodsId;
    /**
     * 货品规格
     */
    private String goodsSpec;
    /**
     * 单位名称
     */
    private String unit;
    /**
     * 工序子项表id
     */
    private String workBillItemId;
    /**
     * 单工序任务量
     */
    private BigDecimal workCount;
    /**
     * 标准图
     */
    private List<FileBean> standardImageList;
}
