/*
 * Lombok data holder for one rectification record: id, technology name, time and int state.
 */
package com.soltatro.framework.network.bean.accept;

import lombok.Data;

/**
 * 整改记录
 */
@Data
public class RectifyBean {
    private String rectifyId;
    private String technologyName;
    private String rectifyTime;
    private int rectifyState;
}
