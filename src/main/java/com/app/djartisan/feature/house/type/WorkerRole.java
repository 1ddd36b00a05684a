/*
 * Lists the work-order service package types, each with the integer code that getType returns.
 */
package com.app.djartisan.feature.house.type;

/**
 * 工单服务包（spt）的类型
 */
public enum WorkerRole {
    /** 管家服务包 */
    HOUSEKEEPER(1);

    private final int type;

    WorkerRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
