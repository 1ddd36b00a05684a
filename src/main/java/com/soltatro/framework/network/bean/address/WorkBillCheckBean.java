/*
 * Lombok-generated data holder of five fields, created empty and filled through generated setters.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class WorkBillCheckBean {

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int bizStatus;
    private String insuranceDate;
    private String ownerMobile;
    private String ownerName;
    private String bizId;

}
