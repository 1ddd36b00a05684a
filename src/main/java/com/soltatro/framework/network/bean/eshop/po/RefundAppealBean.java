package com.soltatro.framework.network.bean.eshop.po;

import lombok.Data;

@Data
public class RefundAppealBean {
}
