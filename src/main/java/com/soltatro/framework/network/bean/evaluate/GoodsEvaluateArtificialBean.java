/*
 * Holds two EvaluateArtificialBean lists, the label options, and a nullable Long
 * formEvaluateCount.
 */
package com.soltatro.framework.network.bean.evaluate;

import java.util.List;

import lombok.Data;

@Data
public class GoodsEvaluateArtificialBean {
    private List<EvaluateArtificialBean> formEvaluateList;
    private List<EvaluateLabelBean> options;
    private Long formEvaluateCount;
    private List<EvaluateArtificialBean> list;
}
