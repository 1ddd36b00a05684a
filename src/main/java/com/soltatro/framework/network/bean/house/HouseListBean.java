/*
 * A plain class without fields or annotations, so equality is identity.
 */
package com.soltatro.framework.network.bean.house;

public class HouseListBean {
}
