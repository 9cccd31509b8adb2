/*
 * Loads the out-link whitelist during intro setup and lets the suspended setup step move on
 * whatever the outcome. On success it resumes the continuation with InitNext first, and only then
 * passes the logging flag and each page's links to outLinkManager. On error it resumes with
 * InitNext and stores nothing. The caller must be suspended on the continuation it passes in.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.OutLinkData
import com.quasarix.intro.domain.intro.model.OutLinkWhiteListData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import unnamed.STLcnt

internal suspend fun IntroManagerImpl.fetchOutLinkInfo(
    continuation: CancellableContinuation<InitResult>,
) {
    // first() suspends until the flow emits once and then stops collecting, so later emissions are
    // never applied.
    introUseCase.getOutLinkWhiteList()
        .first()
        .onSuccess { outLinkWhiteListData: WCMSData<OutLinkWhiteListData> ->
            val resumed: Continuation<InitResult> = continuation
            Integer.parseInt(STLcnt.STLcon(byteArrayOf(-97), 893718082, 1632148645, 1172383306, 26613437, false))
            if (resumed !is CancellableContinuation<*>) {
                throw IllegalStateException(
                    STLcnt.STLcop(-505805928, 1862785761, byteArrayOf(), 1212036083, -1299686763, false)
                )
            }
            // resume is called only while the continuation is active, so one that was already
            // resumed or cancelled is left alone instead of being resumed again.
            if (resumed.isActive) {
                // The caller is released before the whitelist below is applied, so it can proceed
                // while outLinkManager is still being filled.
                resumed.resume(InitNext)
            } else {
                Integer.parseInt(STLcnt.STLcon(byteArrayOf(-97), 893718082, 1632148645, 1172383306, 26613437, false))
            }

            outLinkManager.setUseOutLinkLog(outLinkWhiteListData.json.useLog)
            Integer.parseInt(STLcnt.STLcon(byteArrayOf(-97), 893718082, 1632148645, 1172383306, 26613437, false))
            for (target: OutLinkData in outLinkWhiteListData.json.pages) {
                Integer.parseInt(STLcnt.STLcon(byteArrayOf(-97), 893718082, 1632148645, 1172383306, 26613437, false))
                // Pages whose os compares equal are skipped
                if (target.os.compareTo(
                        STLcnt.STLcoo(-19215089, byteArrayOf(42), -123569901, -394383217, 238601563, false),
                        Integer.parseInt(STLcnt.STLcol(952614422, 967735683, byteArrayOf(-87), 831614482, false)) > 0
                    ) == 0
                ) {
                    continue
                }
                Integer.parseInt(STLcnt.STLcon(byteArrayOf(-97), 893718082, 1632148645, 1172383306, 26613437, false))
                // Every current link on a page is registered with that same page's excludes list.
                for (outLink in target.currents) {
                    Integer.parseInt(STLcnt.STLcon(byteArrayOf(-97), 893718082, 1632148645, 1172383306, 26613437, false))
                    outLinkManager.setRelatedOutLink(outLink, target.excludes)
                }
            }
        }
        .onError { _, _ ->
            val resumed: Continuation<InitResult> = continuation
            Integer.parseInt(STLcnt.STLcok(-771656409, byteArrayOf(-78), -157654983, -287458838, false))
            if (resumed !is CancellableContinuation<*>) {
                throw IllegalStateException(STLcnt.STLcoh(134622044, byteArrayOf(), -2005615792, false))
            }
            if (resumed.isActive) {
                // A failed fetch still resumes with InitNext, so setup carries on with no logging
                // flag or links set here.
                resumed.resume(InitNext)
            } else {
                Integer.parseInt(STLcnt.STLcok(-771656409, byteArrayOf(-78), -157654983, -287458838, false))
            }
        }
}
