/*
 * Porterage inputs: an int isElevator flag, an int floor, and fee amounts each kept as a string.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class PorterageDtoBean {
    private int isElevator;
    private int floor;
    private String porterageMoney;
    private String entryFee;
    private String everyFloorFee;
    private String entryFeeStr;
    private String everyFloorFeeStr;
    private String explainCode;
}
