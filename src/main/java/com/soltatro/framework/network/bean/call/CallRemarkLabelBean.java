/*
 * Holds an id and remark; Lombok @Data generates accessors, equality and toString.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallRemarkLabelBean {

    private String id;

    private String remark;
}
