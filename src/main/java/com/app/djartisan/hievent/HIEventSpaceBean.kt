/*
 * EventBus payload; the fragment posts it with type 1 after an item's text changes.
 */
package com.app.djartisan.hievent

data class HIEventSpaceBean(
    var type: Int
)
