/*
 * Carries one screen's UI state: loading and empty-data flags, the payload and an error, all
 * mutable and nullable.
 */
package app.mvi.state

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean

data class ViewState<T>(
	var loading: Boolean? = false,
	var data: T? = null,
	var dataNull: Boolean? = false,
	var error: UIErrorBean? = null
) : IUIState
