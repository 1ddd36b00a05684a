/*
 * Wraps a single list of SptBean values under the key materialSptList.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class BillConditionBean {
    private List<SptBean> materialSptList;
}
