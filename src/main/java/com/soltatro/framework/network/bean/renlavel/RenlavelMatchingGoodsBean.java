/*
 * Has no members at all; two instances are equal only if identical.
 */
package com.soltatro.framework.network.bean.renlavel;

public class RenlavelMatchingGoodsBean {
}
