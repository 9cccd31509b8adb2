/*
 * Requests the app's basic info and passes the first response to handlers that finish this intro
 * step. The request carries a Long from CallDispatcher3.dispatch, two decoded strings, the
 * installed version name and two strings read from dataStoreManager. The success handler gets the
 * manager, the scope and the continuation, while the error handler gets only the continuation, so
 * whichever handler runs is the one that resumes the awaiting coroutine.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.util.android.AppUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.CallDispatcher3
import unnamed.StringDecoder

internal suspend fun IntroManagerImpl.loadAppBasisInfo(scope: CoroutineScope, continuation: CancellableContinuation<InitResult>) {
    // The dispatch result is cast with as Long, so any other return type throws ClassCastException
    // before the request is built.
    val flow = introUseCase.getAppBasicInfo(
        // Long value obtained through the call dispatcher
        CallDispatcher3.dispatch(
            null,
            CallDispatcher3.LONG_VALUE_CALL,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeAfterThree(122452768, 206666310, -85270690, byteArrayOf(-125), false).toInt() > 1) 1 else 0
            )
        ) as Long,
        StringDecoder.decodeAfterOne(-1776166633, byteArrayOf(-23), 945873803, -1026485659, false),
        StringDecoder.decodeAfterTwoWithTwo(-339704163, -1528101870, byteArrayOf(), -221497042, -144176289, false),
        AppUtil.getVersionName(application),
        dataStoreManager.getString(
            StringDecoder.decodeLeading(byteArrayOf(), 319369864, 2140548826, false),
            StringDecoder.decodeAfterOneWithThree(-1135581447, byteArrayOf(), 1279360742, -1240831067, 1151880810, false)
        ),
        dataStoreManager.getString(
            StringDecoder.decodeAfterTwo(-1849344015, 2016143671, byteArrayOf(), false),
            StringDecoder.decodeAfterOneWithThree(-1135581447, byteArrayOf(), 1279360742, -1240831067, 1151880810, false)
        )
    )

    // first() suspends until the flow emits once and ignores later emissions; an empty flow makes
    // it throw NoSuchElementException, and then neither handler runs.
    flow.first()
        .onSuccess(AppBasicInfoSuccessHandler(this, scope, continuation))
        .onError(AppBasicInfoErrorHandler(continuation))
}
