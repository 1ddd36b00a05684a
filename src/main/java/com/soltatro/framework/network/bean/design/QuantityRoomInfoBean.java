package com.soltatro.framework.network.bean.design;

import com.soltatro.framework.network.bean.workbill.ConfirmDecorate;

/** 量房信息：与施工单的量房信息（ConfirmDecorate）同一份数据 */
public class QuantityRoomInfoBean extends ConfirmDecorate {
}
