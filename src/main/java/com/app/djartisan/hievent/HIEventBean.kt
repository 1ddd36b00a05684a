/*
 * Event payload that carries a single integer type code.
 */
package com.app.djartisan.hievent

data class HIEventBean(
    val type: Int,
)
