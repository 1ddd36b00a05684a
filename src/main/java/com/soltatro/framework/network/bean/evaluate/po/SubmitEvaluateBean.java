/*
 * A fieldless @Data type, so all its instances compare equal.
 */
package com.soltatro.framework.network.bean.evaluate.po;

import lombok.Data;

@Data
public class SubmitEvaluateBean {
}
