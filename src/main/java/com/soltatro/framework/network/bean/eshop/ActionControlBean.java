/*
 * Holds one boxed flag with Lombok-generated accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class ActionControlBean {
    private Integer isModifyCount;
}
