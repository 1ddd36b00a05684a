package com.app.djartisan.ui.work.bean

/**
 * Top-level Int constants; the two values must stay distinct to tell events apart.
 */
const val EVENT_CLOCK_INFO = 1
const val EVENT_CHECK_STATE = 2

/**
 * EventBus event for the work order details screen; type is EVENT_CLOCK_INFO or EVENT_CHECK_STATE.
 */
class WorkOrderDetailsEvent(val type: Int)
