/*
 * One acceptance item of a goods: item id, technology id, node name and approve state.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 商品的验收项
 */
@Data
public class WorkGoodAccept {
    private String activeAcceptItemId;
    private String technologyId;
    private String nodeName;
    private Integer approveState;
}
