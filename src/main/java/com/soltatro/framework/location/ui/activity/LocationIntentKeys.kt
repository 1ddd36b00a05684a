/*
 * Constant string keys naming location data and its position.
 */
package com.soltatro.framework.location.ui.activity

object LocationIntentKeys {
    const val LOCATION_DATA     = "loc_data"
    const val LOCATION_POSITION = "loc_position"
}
