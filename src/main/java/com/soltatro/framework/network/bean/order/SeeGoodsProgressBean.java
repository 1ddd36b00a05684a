/*
 * A plain class without fields or annotations, so equality is identity.
 */
package com.soltatro.framework.network.bean.order;

public class SeeGoodsProgressBean {
}
