/*
 * Holds a code and message pair; Lombok adds accessors, equals, toString and a constructor that
 * takes (code, msg).
 */
package com.soltatro.framework.web.bean;

import lombok.Data;
import lombok.AllArgsConstructor;

@Data
@AllArgsConstructor
public class BackBean {
    private String code;
    private String msg;
}
