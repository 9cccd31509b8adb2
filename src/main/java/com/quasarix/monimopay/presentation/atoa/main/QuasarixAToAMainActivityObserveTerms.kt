/*
 * Opens a term's detail page in the web view when a term item is chosen. The term's provision data
 * becomes second-level WebPageCallData. That data builds the detail page URL for the pay sign-up
 * agreement and is also passed along itself as an extra. The result comes back through
 * launcherAToATerm.
 */
package com.quasarix.monimopay.presentation.atoa.main

import androidx.core.os.bundleOf
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.STLcnt

internal suspend fun observeTermsAction(thisRef: QuasarixAToAMainActivity, termData: AToATermData) {
    Logger.i(
        QuasarixAToAMainActivity.TAG,
        "termsViewModel.detailTerms: $termData",
    )

    val data = WebPageCallData(
        type = TermLevel.Second,
        secondLevelCode = termData.prvData.mnmPrvId,
        pageUrl = termData.prvData.wcmsCntsUrl,
        isMandatory = termData.prvData.mnmPrvWconTpc == STLcnt.STLcom(668444575, -1267344323, -514363709, byteArrayOf(-86, 104), false),
        mnmPrvCntsTpc = termData.prvData.mnmPrvCntsTpc,
        didAgree = termData.isSelected.value,
        isNeedWebAgreeButton = termData.prvData.mnmPrvCntsTpc != STLcnt.STLcok(-820195899, byteArrayOf(), 544326029, 1859044351, false),
    )
    thisRef.mover.navigate(
        MoveRequest(
            type = TargetType.WEB_VIEW,
            context = thisRef,
            extra = bundleOf(
                STLcnt.STLcop(-889099822, -2120506767, byteArrayOf(), 345306478, -1890918502, false) to TermsUtils.getTermDetailPageUrl(
                    data,
                    TermsType.PAYSIGNUP_AGREEMENT.path,
                    TermsType.PAYSIGNUP_AGREEMENT.detailScreenId,
                ),
                STLcnt.STLcoj(byteArrayOf(), -1656810215, 724249354, 234270761, false) to data,

            ),
            launcher = thisRef.launcherAToATerm,
        ),
    )
}
