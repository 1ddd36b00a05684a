/*
 * Holds a list of per-stage billing rows. Each StewardBillingInventoryInfo gives a stage name and
 * its total price as a string, not a number.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 出账清单
 */
@Data
public class CallStewardBillingInventoryBean {
    private List<StewardBillingInventoryInfo> stewardBillingInventoryInfo;

    @Data
    public static class StewardBillingInventoryInfo {
        private String stageName;
        private String totalPrice;
    }
}
