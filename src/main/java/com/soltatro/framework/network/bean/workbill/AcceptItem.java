/*
 * State of one acceptance item: node name plus boxed business and approve states.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 验收项状态
 */
@Data
public class AcceptItem {
    private String id;
    private String nodeName;
    private Integer bizState;
    private Integer approveState;
}
