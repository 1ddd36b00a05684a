/*
 * Declares one top-level string constant shared within this package.
 */
package com.app.djartisan.ui.my.activity

const val notTakeOrderDay = "not_take_order_day"
