/*
 * Id and name of one disclose item, both strings.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 交底项
 */
@Data
public class DiscloseBean {
    private String discloseItemId;
    private String discloseItemName;
}
