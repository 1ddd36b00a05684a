package com.soltatro.framework.network.bean.call;

/**
 * 匠人信息
 */
public class ArtisanInfoBean {
}
