/*
 * Declares no fields yet implements Serializable, so its instances serialize with no state.
 */
package com.soltatro.framework.network.bean.decorate;

import java.io.Serializable;

public class ActionListBean implements Serializable {
}
