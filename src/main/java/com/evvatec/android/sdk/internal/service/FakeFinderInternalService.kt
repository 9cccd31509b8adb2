/*
 * Runs FakeFinder calls so that failures are reported as error codes rather than thrown.
 * tryApiExecution and tryLocalExecution both go through tryExecution, which runs
 * checkFakeFinderStatus first and turns any exception into a handleError code, returning null. API
 * calls run on Dispatchers.Default and report results on Dispatchers.Main, while local checks
 * block the caller.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.exceptions.JarvisNotInstalledException
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Members of FakeFinderInternalDelegate that this class does not override are forwarded to the
 * delegate passed in.
 */
open class FakeFinderInternalService<T>(delegate: FakeFinderInternalDelegate)
    : FakeFinderService<T>(), FakeFinderInternalDelegate by delegate {

    override fun checkFakeFinderInitialize() = checkInitialized()

    private fun <S> tryExecution(func: () -> S?): S? {
        return try {
            checkFakeFinderStatus()
            func()
        } catch (e: Exception) {
            // Status or setup failures are reported with a null message; for example, a
            // JarvisNotInstalledException yields code 400.
            handleError(
                null,
                when (e) {
                    is JarvisNotInstalledException -> 400
                    is FakeFinderInitializeException -> e.errorCode
                    else -> 101
                }
            )
            e.printStackTrace()
            null
        }
    }

    fun tryApiExecution(
        execution: suspend () -> Pair<String?, T>?
    ) = tryExecution {
        // The Job returns at once, so tryApiExecution yields that Job unless the status check
        // throws.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The lazy message lambda itself throws, so a call made while another is in
                // progress is reported as code 200.
                check(isOnProgress().not()) {
                    throw FakeFinderApiException(200, "")
                }
                onProcessStart()
                execution()?.apply {
                    withContext(Dispatchers.Main) {
                        handleSuccess(first, second)
                    }
                } ?: kotlin.run {
                    // A null result from execution is reported as code 102 by the catch below.
                    throw Exception("FakeFinder Api call error")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    when (e) {
                        is FakeFinderApiException -> handleError(e.message, e.errorCode)
                        else -> handleError(e.message, 102)
                    }
                }
                EvvatecLog.e(e, "FakeAppService", "Api call error")
            }
        }
    }

    // Local checks give up after one second and yield null.
    fun <S> tryLocalExecution(func: suspend () -> S) = tryExecution {
        // Blocks the calling thread; a timeout yields null, the same as a failure caught by
        // tryExecution.
        runBlocking {
            withTimeoutOrNull(1000L) {
                func()
            }
        }
    }

}
