package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import java.util.List;

import lombok.Data;

/**
 * 辅材分类
 */
@Data
public class CallAuxiliaryListBean {
    private String name;
    private List<BillGoodsBean> vgoodsList;
}
