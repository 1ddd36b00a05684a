/*
 * Holds only the string id of one deliverable.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 交付物
 */
@Data
public class AcceptDeliver {
    private String id;
}
