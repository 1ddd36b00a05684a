/*
 * Declares no members, so equality is Object's reference comparison.
 */
package com.soltatro.framework.network.bean.design.po;

public class SubmitQuantityRoomOldBean {
}
