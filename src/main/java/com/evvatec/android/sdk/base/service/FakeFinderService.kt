/*
 * Base for a checking service that throttles requests, sends results to registered listeners and
 * gates them on a shared mode. isOnProgress measures from the time stored by onProcessStart, so a
 * request started within the request period reports as in progress. Results pass through
 * handleSuccess, which reaches listeners only in ENABLE mode and otherwise turns into handleError
 * with a code taken from the mode. checkFakeFinderStatus runs the subclass's
 * checkFakeFinderInitialize and then refuses DISABLE mode.
 */
package com.evvatec.android.sdk.base.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeFinderListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import java.util.concurrent.atomic.AtomicReference

abstract class FakeFinderService<T> {
    /**
     * Starts as DISABLE, so until setMode changes it every success reaches listeners as error 301.
     */
    protected val serviceMode = AtomicReference(ServiceMode.DISABLE)

    private var requestPeriod: Long = 3 * 1000L
    private var lastRequestTime: Long = 0
    private val listeners = mutableListOf<FakeFinderListener<T>>()

    enum class ServiceMode {
        DISABLE, ENABLE, MONITORING;

        companion object {
            /**
             * Any index outside 0 to 2, including negatives, falls back to DISABLE.
             */
            fun from(index: Int): ServiceMode {
                return when (index) {
                    0 -> DISABLE
                    1 -> ENABLE
                    2 -> MONITORING
                    else -> DISABLE
                }
            }
        }
    }

    open fun setMode(mode: ServiceMode) {
        serviceMode.set(mode)
    }

    /**
     * Example: with the default 3000 ms period and onProcessStart called 1200 ms ago, 1200 < 3000
     * gives true; a period of 0 turns the throttle off.
     */
    fun isOnProgress(): Boolean {
        if (requestPeriod == 0L) return false

        return System.currentTimeMillis() - lastRequestTime < requestPeriod
    }

    fun onProcessStart() {
        lastRequestTime = System.currentTimeMillis()
    }

    fun setRequestPeriod(period: Long) {
        requestPeriod = period
        // Resetting the start time to 0 makes the next isOnProgress false for any positive period,
        // since the elapsed time is then the whole epoch time.
        lastRequestTime = 0
    }

    fun clearListener() {
        listeners.clear()
    }

    fun registerListener(listener: FakeFinderListener<T>?): Boolean {
        return listener?.let { listeners.add(it) } ?: false
    }

    fun unRegisterListener(listener: FakeFinderListener<T>?): Boolean {
        return listener?.let { listeners.remove(it) } ?: false
    }

    fun handleSuccess(requestId: String?, result: T) {
        if (serviceMode.get() == ServiceMode.ENABLE) {
            // Iterates a copy, so a listener can register or unregister during its callback
            // without a ConcurrentModificationException; a throwing listener is logged and the
            // rest still run.
            listeners.toList().forEach {
                try {
                    it.onResultSuccess(requestId, result)
                } catch (e: Exception) {
                    EvvatecLog.e("FakeFinder", e.message)
                }
            }
        } else {
            handleError(requestId)
        }
    }

    fun handleError(requestId: String?, errorCode: Int = -1) {
        var code = errorCode
        // Without an explicit code, the current mode decides it
        if (code <= 0) {
            val mode = serviceMode.get()
            code = when (mode) {
                ServiceMode.DISABLE -> 301
                ServiceMode.MONITORING -> 300
                else -> code
            }
        }
        listeners.toList().forEach {
            try {
                it.onResultFail(requestId, code)
            } catch (e: Exception) {
                EvvatecLog.e("FakeFinder", e.message)
            }
        }
    }

    private fun <T> onProcessFail(defaultResult: T?): T? {
        return defaultResult
    }

    abstract fun checkFakeFinderInitialize()

    protected fun checkFakeFinderStatus() {
        checkFakeFinderInitialize()

        // MONITORING and ENABLE pass; only DISABLE throws, and only after the subclass check has
        // run.
        if (serviceMode.get() == ServiceMode.DISABLE) {
            throw FakeFinderInitializeException(301)
        }

    }
}
