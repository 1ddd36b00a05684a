/*
 * Wraps the evaluateAppList of EvaluateAppListBean entries.
 */
package com.soltatro.framework.network.bean.evaluate;

import java.util.List;

import lombok.Data;

@Data
public class GoodsEvaluateBean {
    private List<EvaluateAppListBean> evaluateAppList;
}
