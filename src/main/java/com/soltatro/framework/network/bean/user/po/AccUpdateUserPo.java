/*
 * Account user update that carries only a nickname.
 */
package com.soltatro.framework.network.bean.user.po;

import lombok.Data;

@Data
public class AccUpdateUserPo {
    private String nickname;
}
