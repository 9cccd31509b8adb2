/*
 * Models an API call outcome as Success with data, Fail with an ApcFailure, or Loading. onSuccess
 * and onFail run their callback only for the matching case, log it, and return the same instance
 * so calls can be chained; Loading triggers neither.
 */
package com.belrelor.appcard.manager.data

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.repository.base.ApcFailure

sealed class ApcResult<out T>{
    companion object{
        private const val TAG = "ApcResult"
    }

    data class Success<out T>(val data: T): ApcResult<T>()

    data class Fail(val apcFailure: ApcFailure): ApcResult<Nothing>()

    object Loading: ApcResult<Nothing>()

    fun onSuccess(success: (T) -> Unit): ApcResult<T>{
        if(this is Success) {
            MLog.d(TAG, "onSuccess $data")
            success(data)
        }
        return this
    }
    fun onFail(fail: (ApcFailure) -> Unit): ApcResult<T>{
        if(this is Fail) {
            MLog.e(TAG, "onFail $apcFailure")
            fail(apcFailure)
        }
        return this
    }
}
