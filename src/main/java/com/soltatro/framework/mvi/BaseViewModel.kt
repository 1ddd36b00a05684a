/*
 * Runs an MVI loop: UI intents pass through a rendezvous channel to one collector that calls
 * handleIntent, and screens read state from a StateFlow seeded by initUiState. Intents are handled
 * one at a time, in the order their sends resume.
 */
package com.soltatro.framework.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 基础ViewModel(MVI)
 */
abstract class BaseViewModel<Intent : IUIIntent, State : IUIState> : ViewModel() {
    /**
     * RENDEZVOUS keeps no buffer, so each send coroutine suspends until the collector takes its
     * intent.
     */
    private val intentChannel = Channel<Intent>(Channel.RENDEZVOUS)
    private val uiIntentFlow: Flow<Intent> = intentChannel.receiveAsFlow()

    /**
     * initUiState runs inside this base constructor, before subclass properties are initialized.
     */
    private val mutableUiState: MutableStateFlow<State> = MutableStateFlow(initUiState())
    val uiStateFlow: StateFlow<State> = mutableUiState

    init {
        viewModelScope.launch {
            uiIntentFlow.collect {
                handleIntent(it)
            }
        }
    }

    protected abstract fun initUiState(): State

    /**
     * ui状态
     */
    fun sendUiState(copy: State) {
        viewModelScope.launch {
            mutableUiState.value = copy
        }
    }

    /**
     * UI状态上报事件
     */
    fun sendUIIntent(i: Intent) {
        viewModelScope.launch {
            intentChannel.send(i)
        }
    }

    /**
     * 消费UI上报
     * @param i
     */
    abstract fun handleIntent(i: Intent)
}
