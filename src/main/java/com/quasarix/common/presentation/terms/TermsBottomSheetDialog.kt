/*
 * Shows a terms-agreement dialog built with Compose and reports the outcome to the parent
 * fragment. onCreateView first copies the fragment arguments into the lateinit fields, then hosts
 * TermsScreen, which shares the fragment-scoped viewModel. Effects emitted by the screen go to
 * handleEffect. FinishDialog returns a result under requestKey, and the two page effects open a
 * web view through mover. The activity-result launchers turn a successful web-view result back
 * into a viewModel event. onCreateView must run before handleEffect or onCancel, because both read
 * fields it assigns.
 */
package com.quasarix.common.presentation.terms

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.common.model.terms.FinishDialog
import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppHolder
import unnamed.HostUrlProvider
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.STLcnt

@AndroidEntryPoint
class TermsBottomSheetDialog : Hilt_TermsBottomSheetDialog() {
    /**
     * Scoped to this fragment, so it survives configuration changes. It receives both the UI
     * events from TermsScreen and the web-view results forwarded by the two launchers.
     */
    private val viewModel: TermsViewModel by viewModels()

    /**
     * These fields are assigned only in onCreateView. Reading any of them earlier, for example in
     * an onCancel that arrives before the view exists, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestKey: String
    lateinit var screenId: String
    lateinit var title: String
    lateinit var serviceCode: String
    lateinit var termDetailPath: String
    lateinit var prvType: String
    lateinit var ageType: String

    /**
     * Injected by Hilt. Its only use is supplying the pending auth request type to TermsScreen.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. This launcher handles results from a single-term detail page.
     * Nothing reaches the viewModel, and the result is silently dropped, when the result is not
     * RESULT_OK, the intent has no extras, or the extras hold no WebTermsResult under the key.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.extras
                if (bundle != null) {
                    val agreeInfo =
                        BundleCompat.getSerializable(
                            bundle,
                            STLcnt.STLcol(1427044556, -1982577074, byteArrayOf(), 92627224, false),
                            WebTermsResult::class.java
                        )
                    // Passes the agree flag together with the requestData that came back from the
                    // page, so the viewModel can apply the result to the matching term.
                    if (agreeInfo != null) {
                        viewModel.handleEvent(
                            ProcessWebPageResult(
                                agreeInfo.isAgree,
                                agreeInfo.requestData
                            )
                        )
                    }
                }
            }
        }

    /**
     * Works the same way for the total-agree page: same extras key, but it expects a
     * TotalAgreeData and forwards the whole object. A failed or cancelled result is ignored in the
     * same way.
     */
    private val launcherTotal =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.extras
                if (bundle != null) {
                    val agreeInfo =
                        BundleCompat.getSerializable(
                            bundle,
                            STLcnt.STLcol(1427044556, -1982577074, byteArrayOf(), 92627224, false),
                            TotalAgreeData::class.java
                        )
                    if (agreeInfo != null) {
                        viewModel.handleEvent(
                            ProcessWebTotalResult(
                                agreeInfo
                            )
                        )
                    }
                }
            }
        }

    /**
     * A cancel sends an empty bundle under requestKey. A FinishDialog result instead carries its
     * data under a key, so a listener can tell cancellation apart from completion by checking for
     * that key.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragmentManager.setFragmentResult(requestKey, bundleOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each read supplies a default, and the elvis covers a null arguments bundle. Every field
        // therefore ends up non-null even when the caller passed no arguments.
        requestKey = arguments?.getString(
            STLcnt.STLcok(101875099, byteArrayOf(), 1050732989, 1893667850, false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        screenId = arguments?.getString(
            STLcnt.STLcoq(-2105632287, 113544137, 1956816681, byteArrayOf(), -571879405, false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        title = arguments?.getString(
            STLcnt.STLcok(-17727801, byteArrayOf(), 1222601208, -339686805, false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        serviceCode = arguments?.getString(
            STLcnt.STLcon(byteArrayOf(), 141400745, 2074061589, 644680474, -1781743577, false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        termDetailPath = arguments?.getString(
            STLcnt.STLcoi(-156341254, -974626538, byteArrayOf(), false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        prvType = arguments?.getString(
            STLcnt.STLcoi(-156341254, -974626538, byteArrayOf(), false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ageType = arguments?.getString(
            STLcnt.STLcon(byteArrayOf(), 1478596858, 483802778, -97042019, -1354819205, false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        requestKey = arguments?.getString(
            STLcnt.STLcok(101875099, byteArrayOf(), 1050732989, 1893667850, false),
            STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)
        ) ?: STLcnt.STLcoo(-942980908, ByteArray(0), -602588993, -151431822, -191429454, false)

        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment's view
        // lifecycle. The composition is therefore released when the view is destroyed, not kept
        // until the fragment itself goes away.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The pending auth request type is read from jobInfoManager whenever this content
                // composes. Each effect runs in its own coroutine on the fragment's
                // lifecycleScope, so unfinished handling is cancelled when the fragment is
                // destroyed.
                TermsScreen(
                    termProductTitle = title,
                    viewModel = viewModel,
                    authRequestType = jobInfoManager.getPendingAuthRequestType()
                ) { effect ->
                    lifecycleScope.launch {
                        handleEffect(effect)
                    }
                }
            }
        }
    }

    /**
     * Only the three effect types below are acted on; any other TermEffect is ignored.
     */
    private suspend fun handleEffect(effect: TermEffect) {
        when (effect) {
            is FinishDialog -> {
                // The parent must have registered a listener for requestKey to receive
                // effect.data. The result is set before dismiss so that it is delivered even
                // though the dialog closes right away.
                parentFragmentManager.setFragmentResult(
                    requestKey,
                    bundleOf(
                        STLcnt.STLcol(1427044556, -1982577074, byteArrayOf(), 92627224, false) to effect.data
                    )
                )
                dismiss()
            }
            is MoveDetailPage -> {
                // A non-empty termDetailPath overrides the built URL. ifEmpty evaluates its lambda
                // lazily, so getTermsWebPageUrl runs only when the path is empty. The page data is
                // also passed along, and the result comes back through launcher.
                val targetType = TargetType.WEB_VIEW
                val targetPayload = bundleOf(
                    STLcnt.STLcor(-2068832089, 448140161, 2002722357, 538080533, byteArrayOf(), false) to
                        termDetailPath.ifEmpty {
                            getTermsWebPageUrl(
                                effect.data
                            )
                        },
                    STLcnt.STLcog(byteArrayOf(), 899456492, 270534913, false) to effect.data
                )
                mover.navigate(
                    target = MoveTarget2(
                        type = targetType,
                        context = requireActivity(),
                        extra = targetPayload,
                        launcher = launcher
                    )
                )
            }
            // 약관 총동의
            is MoveTotalAgreePage -> {
                // Follows the same override rule, falling back to the total-agree URL from
                // TermsUtils. No page data is passed, and the result returns through
                // launcherTotal.
                val targetType = TargetType.WEB_VIEW
                val targetPayload = bundleOf(
                    STLcnt.STLcor(-2068832089, 448140161, 2002722357, 538080533, byteArrayOf(), false) to
                        termDetailPath.ifEmpty {
                            TermsUtils.getTermsTotalWebPageUrl()
                        }
                )
                mover.navigate(
                    target = MoveTarget2(
                        type = targetType,
                        context = requireActivity(),
                        extra = targetPayload,
                        launcher = launcherTotal
                    )
                )
            }
            else -> Unit
        }
    }

    private fun getTermsWebPageUrl(data: WebPageCallData): String {
        return if (data.isNeedWebAgreeButton) {
            // Logging happens only on this branch, not for plain page URLs.
            Logger.d(TAG, "getTermsWebPageUrl : screenId : $screenId")
            Logger.d(TAG, "getTermsWebPageUrl : webPageCallData : $data")
            // This secondLevelCode check comes before the service-code check, so a matching code
            // selects the junior parent agreement even when serviceCode is HEALTH.
            if (STLcnt.STLcoh(1923989750, byteArrayOf(), -1414223436, false) == data.secondLevelCode) {
                "${(AppHolder.instance as HostUrlProvider).getSchemeHostPart()}${TermsType.SIGNUP_PARENT_FOR_JUNIOR_AGREEMENT.path}${TermsType.SIGNUP_PARENT_FOR_JUNIOR_AGREEMENT.detailScreenId}" +
                "${data.pageUrl}" +
                "${data.secondLevelCode}" +
                "${data.mnmPrvCntsTpc}" +
                if (data.didAgree) STLcnt.STLcog(byteArrayOf(120), 925671040, -272718321, false)
                else STLcnt.STLcog(byteArrayOf(24), -1077346077, -1744545089, false)
            }
            else if (serviceCode == TermServiceType.HEALTH.code) {
                // A CHILD age code maps to the under-14 walk terms and a YOUTH code to the
                // above-14 walk terms. Any other value, including the argument default, falls
                // through to the general walk terms.
                val screenPath = when (ageType) {
                    LoginAgeType.CHILD.ageTypeCode -> TermsType.WALK_AGREE_UNDER14.path + TermsType.WALK_AGREE_UNDER14.detailScreenId
                    LoginAgeType.YOUTH.ageTypeCode -> TermsType.WALK_AGREE_ABOVE14.path + TermsType.WALK_AGREE_ABOVE14.detailScreenId
                    else -> TermsType.WALK_AGREE.path + TermsType.WALK_AGREE.detailScreenId
                }
                "${(AppHolder.instance as HostUrlProvider).getSchemeHostPart()}$screenPath" +
                        "${data.pageUrl}" +
                        "${data.secondLevelCode}" +
                        "${data.mnmPrvCntsTpc}" +
                        if (data.didAgree) STLcnt.STLcog(byteArrayOf(120), 925671040, -272718321, false)
                        else STLcnt.STLcog(byteArrayOf(24), -1077346077, -1744545089, false)
            } else {
                "${(AppHolder.instance as HostUrlProvider).getSchemeHostPart()}${TermsType.SIGNUP_AGREEMENT.path}${TermsType.SIGNUP_AGREEMENT.detailScreenId}" +
                        "${data.pageUrl}" +
                        "${data.secondLevelCode}" +
                        "${data.mnmPrvCntsTpc}" +
                        if (data.didAgree) STLcnt.STLcog(byteArrayOf(120), 925671040, -272718321, false)
                        else STLcnt.STLcog(byteArrayOf(24), -1077346077, -1744545089, false)
            }
        } else {
            // A pageUrl that contains the marker string is returned unchanged. Any other pageUrl
            // is treated as relative and prefixed with the scheme-host part.
            if (data.pageUrl.contains(STLcnt.STLcoh(-1056110472, byteArrayOf(), 999182163, false))) {
                data.pageUrl
            } else {
                "${(AppHolder.instance as HostUrlProvider).getSchemeHostPart()}${data.pageUrl}"
            }
        }
    }
        /**
         * Tag passed to Logger by the debug lines in getTermsWebPageUrl.
         */
        companion object {
        const val TAG = "TermsBottomSheetDialog"
    }
}
