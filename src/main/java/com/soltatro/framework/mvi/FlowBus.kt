/*
 * Keeps one SharedFlow-backed event bus per string key for the whole process. Callers fetch a bus
 * by key, register a callback bound to a LifecycleOwner, and post from a coroutine or a given
 * scope. Plain buses replay nothing, while sticky buses replay the latest event. When a registered
 * owner is destroyed, the bus removes itself from the map if nothing still collects.
 */
package com.soltatro.framework.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 基于SharedFlow的事件总线，支持Lifecycle，防内存泄漏
 */
object FlowBus {
    /**
     * Plain and sticky buses use separate maps, so one key may have one of each.
     */
    private val busMap: MutableMap<String, EventBus<*>> = mutableMapOf()
    private val busStickMap: MutableMap<String, StickEventBus<*>> = mutableMapOf()

    @Synchronized
    fun <T> with(key: String): EventBus<T> = busMap.getOrPut(key) { EventBus<T>(key) } as EventBus<T>

    @Synchronized
    fun <T> withStick(key: String): StickEventBus<T> =
        busStickMap.getOrPut(key) { StickEventBus<T>(key) } as StickEventBus<T>

    open class EventBus<T>(private val key: String) : LifecycleEventObserver {

        private val _events by lazy { obtainEvent() }
        open fun obtainEvent(): MutableSharedFlow<T> = MutableSharedFlow<T>(0, 1, BufferOverflow.DROP_OLDEST)

        // Initializing this reads _events, so the subclass's obtainEvent override sets the flow
        // when the bus is built.
        val events: SharedFlow<T> = _events.asSharedFlow()

        fun onDestroy() {
            if (_events.subscriptionCount.value <= 0 && busMap.containsKey(key)) {
                busMap.remove(key)
            }
        }

        fun register(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) {
            lifecycleOwner.lifecycle.addObserver(this)
            // Collecting in lifecycleScope stops with the owner; exceptions from action are
            // printed so the collector keeps running.
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    try {
                        action(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        suspend fun post(event: T) = _events.emit(event)

        fun post(scope: CoroutineScope, event: T) {
            scope.launch { _events.emit(event) }
        }

        @Suppress("UNCHECKED_CAST")
        fun postIn(scope: CoroutineScope, event: T?) = post(scope, event as T)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy()
            }
        }
    }

    class StickEventBus<T>(key: String) : EventBus<T>(key) {
        /**
         * A replay of one gives each new collector the latest event, even one posted before it
         * registered.
         */
        override fun obtainEvent(): MutableSharedFlow<T> = MutableSharedFlow<T>(1, 1, BufferOverflow.DROP_OLDEST)
    }
}
