package com.soltatro.framework.network.bean.design;

public class QuantityRoomInfoBean {
}
