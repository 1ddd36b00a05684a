/*
 * Lombok-generated data holder of four fields, created empty and filled through setters.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class WorkBillExtDtoListBean {

    private String bizId;
    /**
     * Boxed, so it may be null.
     */
    private Integer bizType;
    private String keyName;
    private String text;

}
