/*
 * For one spt: id, name, a selected flag and its CheckNum deliveries.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 技能下的验收数量
 */
@Data
public class AcceptNum {
    private String sptId;
    private String sptName;
    private Integer hasSelect;
    private List<CheckNum> checkNumList;
}
