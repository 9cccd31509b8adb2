/*
 * Opens the detail page of one terms item in a web view. It builds second-level call data from the
 * item's provision data and its current selection. It then derives the page URL through TermsUtils
 * and navigates with both the URL and the call data in the extras. The result is delivered to
 * launcherAToATerm.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.core.os.bundleOf

import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils

import unnamed.MoveTarget
import unnamed.StringDecoder
import unnamed.Logger

@Suppress("SENSELESS_COMPARISON", "UnusedEquals", "UNREACHABLE_CODE", "RedundantConstructorKeyword", "USELESS_CAST", "KotlinConstantConditions", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "NAME_SHADOWING", "UnnecessaryVariable", "RedundantSetter", "ConstantConditionIf", "LoopToCallChain", "MoveLambdaOutsideParentheses", "EmptyRange", "UnusedPrivateMember")
internal fun TrafficTermsActivity.showDetailTerms(
    value: AToATermData
) {
    // Logs the whole item at error level each time a detail page is opened.
    Logger.e(TrafficTermsActivity.TAG, "termsViewModel.detailTerms: " + value)

    val data = WebPageCallData(
        type = TermLevel.Second,
        firstLevelCode = value.prvData.mnmPrvNm,
        secondLevelCode = value.prvData.mnmPrvId,
        pageUrl = value.prvData.wcmsCntsUrl,
        isMandatory = value.prvData.mnmPrvWconTpc == StringDecoder.decode(-498511066, 633607413, 2038750288, byteArrayOf(), -514337483, false),
        mnmPrvCntsTpc = value.prvData.mnmPrvCntsTpc,
        didAgree = value.isSelected.value,
        isNeedWebAgreeButton = value.prvData.mnmPrvCntsTpc != StringDecoder.decode(-1372595907, byteArrayOf(), 2052286808, false)
    )
    mover.navigate(
        MoveTarget(
            type = TargetType.WEB_VIEW,
            context = this,
            extra = bundleOf(
                StringDecoder.decode(1519755086, byteArrayOf(), 1705332836, false) to TermsUtils.getTermDetailPageUrl(
                    webPageCallData = data,
                    path = TermsType.PAYSIGNUP_AGREEMENT.path,
                    detailScreenId = TermsType.PAYSIGNUP_AGREEMENT.detailScreenId
                ),
                StringDecoder.decode(byteArrayOf(), 1873470637, 1187324330, -512135427, false) to data,
            ),
            launcher = launcherAToATerm
        )
    )
}
