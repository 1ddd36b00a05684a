/*
 * Marker type for the state a BaseViewModel publishes; it declares no members.
 */
package com.soltatro.framework.mvi

interface IUIState {

}
