/*
 * Defines two integer constants, 1 and 2, used as fixed mode values.
 */
package com.app.djartisan.ui.work.activity

object WorkSettleMode {

    const val MODE_FIRST = 1

    const val MODE_SECOND = 2
}
