/*
 * Detail of a self-started acceptance: house, node name, two boxed state values that may be null,
 * and its review records.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 主动验收详情
 */
@Data
public class AcceptDetail {
    private String houseId;
    private String houseName;
    private String nodeName;
    private Integer isSubmitVoucher;
    private Integer approveState;
    private List<Approve> approves;
}
