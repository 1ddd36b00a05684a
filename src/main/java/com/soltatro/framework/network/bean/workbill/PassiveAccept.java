/*
 * Bundles an acceptance item with its review record and its deliverable.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 被动验收项
 */
@Data
public class PassiveAccept {
    private AcceptItem acceptItem;
    private Approve acceptApprove;
    private AcceptDeliver acceptDeliver;
}
