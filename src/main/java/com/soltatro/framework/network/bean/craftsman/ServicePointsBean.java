package com.soltatro.framework.network.bean.craftsman;

public class ServicePointsBean {
}
