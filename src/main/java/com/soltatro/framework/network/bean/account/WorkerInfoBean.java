/*
 * Lombok @Data on a class with no fields, so it holds no data.
 */
package com.soltatro.framework.network.bean.account;

import lombok.Data;

@Data
public class WorkerInfoBean {
}
