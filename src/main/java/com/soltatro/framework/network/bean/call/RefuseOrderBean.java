/*
 * Holds the refusal data: a heading text, a description and the RefuseReasonBean options to choose
 * from.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 拒单原因
 */
@Data
public class RefuseOrderBean {
    private String refuseContent;
    private String refuseDesc;
    private List<RefuseReasonBean> reasonList;
}
