/*
 * A store's name and address with a double distance, 0 when unset.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class StoreListBean {
    private String name;
    private String address;
    private double distance;
}
