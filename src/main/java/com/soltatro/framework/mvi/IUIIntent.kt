/*
 * Marker type for the intents a BaseViewModel accepts; it declares no members.
 */
package com.soltatro.framework.mvi

interface IUIIntent {
}
