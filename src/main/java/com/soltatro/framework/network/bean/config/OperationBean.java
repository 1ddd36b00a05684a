/*
 * Holds an operation type and its start time, both as strings.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class OperationBean {
    private String operationType;
    private String operationStartTime;
}
