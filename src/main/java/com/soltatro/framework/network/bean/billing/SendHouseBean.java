/*
 * Holds a house id with its address and the user's name and mobile.
 */
package com.soltatro.framework.network.bean.billing;

import lombok.Data;

@Data
public class SendHouseBean {
    private String houseId;
    private String address;
    private String userName;
    private String mobile;
}
