package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class AdvertsListBean {
}
