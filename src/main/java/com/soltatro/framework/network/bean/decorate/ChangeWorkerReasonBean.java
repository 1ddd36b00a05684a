/*
 * Has no content in the outer class; the nested ReasonListBean holds a remark and a select flag.
 */
package com.soltatro.framework.network.bean.decorate;

import lombok.Data;

/**
 * 换人原因
 */
@Data
public class ChangeWorkerReasonBean {
    @Data
    public static class ReasonListBean {
        private String remark;
        private boolean select;
    }
}
