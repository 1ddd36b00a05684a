package com.soltatro.framework.network.bean.design;

import com.soltatro.framework.network.bean.workbill.ConfirmDecorate;

/** 量房信息 of an acceptance form: the same fields as the measurement of a work bill (ConfirmDecorate). */
public class QuantityRoomInfoBean extends ConfirmDecorate {
}
