package com.soltatro.framework.network.bean.bill431;

import lombok.Data;

@Data
public class GoodsMatchBean {
}
