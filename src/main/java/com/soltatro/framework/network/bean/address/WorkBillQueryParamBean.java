/*
 * Lombok-generated holder of four fields, created empty; only orderType is primitive and cannot be
 * null.
 */
package com.soltatro.framework.network.bean.address;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class WorkBillQueryParamBean {

    private List<Integer> labelType;
    private int orderType;
    private String searchKey;
    private Integer skillPackageId;
}
