/*
 * Turns each TermEffect into an action on the screen. MoveDetailPage opens a web view for one
 * term, MoveTotalAgreePage opens a web view for the total agreement page, and FinishDialog runs
 * onFinish; any other effect is ignored. Detail pages report back through launcher and the total
 * page through launcherTotal. For one content type no launcher is passed, and ProcessWebPageResult
 * is sent straight away instead.
 */
package com.quasarix.intro.presentation.term

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import com.quasarix.common.model.terms.FinishDialog
import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ActivityNavigator
import unnamed.MoveTarget2
import unnamed.StringDecoder

class TermEffectCollector(
    private val navigator: ActivityNavigator,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: ReAgreeTermsViewModel,
    private val launcherTotal: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onFinish: () -> Unit
) : FlowCollector<TermEffect> {
    /**
     * Handles one effect per call, in the order the flow emits them. Nothing is stored between
     * calls.
     */
    override suspend fun emit(value: TermEffect) {
        when (value) {
            is MoveDetailPage -> {
                // The extra bundle has two entries under keys from StringDecoder. The first is the
                // detail page URL, built from value.data with the SIGNUP_AGREEMENT path and detail
                // screen id. The second is the term data itself.
                navigator.navigate(
                    MoveTarget2(
                        type = TargetType.WEB_VIEW,
                        context = context,
                        extra = bundleOf(
                            StringDecoder.decodeString(
                                194762875, byteArrayOf(), -1420468882, -971302459, false
                            ) to TermsUtils.getTermDetailPageUrl(value.data, TermsType.SIGNUP_AGREEMENT.path, TermsType.SIGNUP_AGREEMENT.detailScreenId),
                            StringDecoder.decodeShortString(
                                63024867, byteArrayOf(), 284451522, false
                            ) to value.data
                        ),
                        launcher = if (value.data.mnmPrvCntsTpc == StringDecoder.decodeSwappedString(
                                -1903994138, 190861748, byteArrayOf(), false
                            )
                        ) null else launcher
                    )
                )
                // For this page type no result comes back from the launcher, so the result is processed right away
                if (value.data.mnmPrvCntsTpc == StringDecoder.decodeSwappedString(
                        -1903994138, 190861748, byteArrayOf(), false
                    )
                ) {
                    // Tells the view model the page succeeded by sending the flag true and the
                    // same term data in a ProcessWebPageResult event.
                    viewModel.handleEvent(ProcessWebPageResult(true, value.data))
                }
            }

            is MoveTotalAgreePage -> {
                // The URL is built from the SIGNUP_AGREEMENT_POLICY screen id and value.data. Only
                // the URL goes into the bundle, and results come back through launcherTotal rather
                // than launcher.
                navigator.navigate(
                    MoveTarget2(
                        type = TargetType.WEB_VIEW,
                        context = context,
                        extra = bundleOf(
                            StringDecoder.decodeString(
                                194762875, byteArrayOf(), -1420468882, -971302459, false
                            ) to TermsUtils.getTermsTotalWebPageUrl(
                                QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY.screenId,
                                value.data
                            )
                        ),
                        launcher = launcherTotal
                    )
                )
            }

            is FinishDialog -> {
                // The caller's onFinish callback does the closing, so the collector itself has no
                // finish logic.
                onFinish.invoke()
            }

            else -> {}
        }
    }
}
