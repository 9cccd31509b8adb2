/*
 * Opens the detail page of a third-party card term in a web view. It builds second-level
 * WebPageCallData from the term item and turns it into a detail page URL for the pay sign-up
 * agreement type. Both the URL and the data object go into the navigation bundle, and the web
 * view's result comes back through launcherThirdPartyCardTermsDetail.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.core.os.bundleOf
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.STLcnt

suspend fun QuasarixPayManageActivity.thirdPartyCardDetailTerms(prv: SubListPrv) {
    Logger.log(tag = QuasarixPayManageActivity.TAG, msg = "thirdPartyCardDetailTerms.detailTerms: $prv")

    // The term's ID becomes the second-level code, and didAgree carries the item's current checked
    // state into the page.
    val data =
        WebPageCallData(
            type = TermLevel.Second,
            secondLevelCode = prv.mnmPrvId,
            pageUrl = prv.wcmsCnUrl,
            mnmPrvCntsTpc = prv.mnmPrvCntsTpc,
            didAgree = prv.isChecked,
            isNeedWebAgreeButton =
                if (prv.mnmPrvCntsTpc != STLcnt.STLcoh(-249155279, byteArrayOf(), 1764355010, false)) {
                    // The web agree button is shown whenever the term's content type differs from
                    // the value returned by STLcnt.STLcoh; on a match it is left out.
                    true
                } else {
                    false
                },
        )
    mover.navigate(
        MoveTarget2(
            type = TargetType.WEB_VIEW,
            context = this,
            extra =
                bundleOf(
                    STLcnt.STLcok(-1823413137, byteArrayOf(), -1486169926, 1784628040, false) to TermsUtils.getTermDetailPageUrl(data, TermsType.PAYSIGNUP_AGREEMENT.path, TermsType.PAYSIGNUP_AGREEMENT.detailScreenId),
                    STLcnt.STLcol(-387328045, 2053301337, byteArrayOf(), 877711117, false) to data,
                ),
            launcher = launcherThirdPartyCardTermsDetail,
        )
    )
}
