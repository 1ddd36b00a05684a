/*
 * Defines two integer constants, 1 and 2, used as fixed type values.
 */
package com.app.djartisan.ui.work.activity

object WorkSettleStatus {

    const val TYPE_FIRST = 1

    const val TYPE_SECOND = 2
}
