/*
 * Id and name of one disclose item of a goods.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 交底项
 */
@Data
public class WorkDiscloseItem {
    private String workDiscloseItemId;
    private String discloseName;
}
