/*
 * Declares no members, so it keeps Object's identity-based equals and hashCode.
 */
package com.soltatro.framework.network.bean.call;

public class CallArtisanHouseBean {
}
