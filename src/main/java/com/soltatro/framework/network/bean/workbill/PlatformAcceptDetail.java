/*
 * Full detail of a platform acceptance: job type and role, the work job and its drawing, the item
 * with its review records, and the house.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 平台验收详情
 */
@Data
public class PlatformAcceptDetail {
    private Integer jobType;
    private Integer approveRole;
    private WorkJob workJob;
    private WorkDrawing workDrawingDto;
    private AcceptItem acceptItem;
    private List<Approve> acceptApproves;
    private WorkBillItem workBillItem;
    private String houseId;
    private String houseName;
    private Integer isSubmitVoucher;

    /**
     * The work bill item behind the acceptance: its id, receipt flag and finish date.
     */
    @Data
    public static class WorkBillItem {
        private String id;
        private Integer isReceipt;
        private String finishDate;
    }
}
