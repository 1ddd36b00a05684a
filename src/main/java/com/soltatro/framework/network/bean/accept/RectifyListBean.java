/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.soltatro.framework.network.bean.accept;

public class RectifyListBean {
}
