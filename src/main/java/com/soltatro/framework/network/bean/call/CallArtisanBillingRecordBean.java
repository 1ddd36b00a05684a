package com.soltatro.framework.network.bean.call;

/**
 * 出账记录
 */
public class CallArtisanBillingRecordBean {
}
