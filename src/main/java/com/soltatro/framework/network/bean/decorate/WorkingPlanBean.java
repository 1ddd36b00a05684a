package com.soltatro.framework.network.bean.decorate;

public class WorkingPlanBean {
}
