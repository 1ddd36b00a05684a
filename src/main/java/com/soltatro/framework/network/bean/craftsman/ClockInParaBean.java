/*
 * Holds a clock-in submission: the coordinates, labelled PunchPhotoLists groups, a remark and the
 * work bill id. The all-args constructor takes them in that field order.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 打卡提交参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClockInParaBean {
    private ClockInLocation location;
    private List<PunchPhotoLists> punchPhotoLists;
    private String remark;
    private String workBillId;
}
