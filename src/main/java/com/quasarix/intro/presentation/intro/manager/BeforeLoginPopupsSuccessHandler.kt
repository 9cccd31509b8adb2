/*
 * Applies a successful before-login popups response. Quick link, notice and emergency link are
 * stored in appOptionManager, with new empty objects or the manager's default emergency link used
 * where the response has none. It then picks InitShowNotice or InitNext from the notice data and
 * resumes the awaiting continuation with that result. The settings are stored before the isActive
 * check, so they stay applied even when the coroutine is no longer active.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.storage.NoticeData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.intro.domain.intro.model.BeforeLoginPopupsData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitShowNotice
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.toYNBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

internal class BeforeLoginPopupsSuccessHandler(private val manager: IntroManagerImpl, private val continuation: CancellableContinuation<InitResult>) :
    (BeforeLoginPopupsData) -> Unit {
    override fun invoke(value: BeforeLoginPopupsData) {
        // Quick Link
        manager.appOptionManager.setQuickLink(value.quickLinkData ?: QuickLinkData())

        // Notice Data
        manager.appOptionManager.setNotice(value.noticeData ?: NoticeData())

        // Emergency Link
        manager.appOptionManager.setEmergencyLink(value.emergencyLinkData ?: manager.getDefaultEmergencyLinkData())

        // Decide the init result from the notice data
        var isShowNotice = StringDecoder.decodeAfterThreeWithOne(1985374478, 725929278, -1901045632, byteArrayOf(), -1900012577, false).toInt() > 1
        // With no notice data, isShowNotice keeps its starting value; otherwise the check below
        // replaces it.
        value.noticeData?.let {
            // Both the popup flag converted by toYNBoolean and DateUtil.isRange over the exposure
            // start and end times must be true; && skips the range check when the flag is false.
            isShowNotice = when (it.noticePopYn.toYNBoolean() && DateUtil.isRange(it.noticeExposureStartDateTime, it.noticeExposureEndDateTime)) {
                true -> StringDecoder.decodeLeading(byteArrayOf(-69), -1636622290, 1610830947, false).toInt() > 0
                else -> StringDecoder.decodeAfterThreeWithOne(1985374478, 725929278, -1901045632, byteArrayOf(), -1900012577, false).toInt() > 1
            }
        }

        val result: InitResult = if (isShowNotice) InitShowNotice else InitNext
        val target: Continuation<InitResult> = continuation
        if (target !is CancellableContinuation<*>) {
            throw IllegalStateException(StringDecoder.decodeAfterThreeWithOne(-2029559715, 45367404, 766365131, byteArrayOf(), -711613624, false))
        }
        // Resume only while the waiting coroutine is still active
        if (target.isActive) {
            // If the coroutine is no longer active, the result is dropped and no error is raised.
            target.resumeWith(Result.success(result))
        }
    }
}
