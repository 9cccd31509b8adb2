/*
 * Opens the detail page of one second-level term. It logs the item, builds a WebPageCallData from
 * its fields and navigates to a web view through mover, with launcherTermsDetail as the launcher.
 * TermsUtils builds the page URL from that data and from the PAYSIGNUP_AGREEMENT path and detail
 * screen id.
 */
package com.quasarix.monimopay.presentation.main

import androidx.core.os.bundleOf
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.model.terms.ConsentType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.openTermsDetail(prv: SubListPrv) {
    Logger.log(
        QuasarixPayMainActivity.TAG,
        "termsViewModel.detailTerms: $prv"
    )
    // isMandatory is true only when the consent code equals the code of ConsentType.MANDATORY, and
    // didAgree carries the item's current checked state.
    val data = WebPageCallData(
        type = TermLevel.Second,
        secondLevelCode = prv.mnmPrvId, pageUrl = prv.wcmsCnUrl,
        isMandatory = prv.mnmPrvWconTpc == ConsentType.MANDATORY.code,
        mnmPrvCntsTpc = prv.mnmPrvCntsTpc, didAgree = prv.isChecked,
        isNeedWebAgreeButton = if (prv.mnmPrvCntsTpc != StringDecoder.decode(byteArrayOf(), 48751023, 1621641623, -62034964, false)) {
            StringDecoder.decode(1356358268, -659720760, 214026416, -522248157, byteArrayOf(48), false).toInt() > 0
        } else {
            StringDecoder.decode(-1522830553, -825306875, 1156530347, byteArrayOf(), false).toInt() > 1
        }
    )

    mover.navigate(
        MoveTarget2(
            type = TargetType.WEB_VIEW,
            context = this,
            extra = bundleOf(
                StringDecoder.decode(-756586198, -1176405673, 1603738734, byteArrayOf(), false) to TermsUtils.getTermDetailPageUrl(
                    data,
                    TermsType.PAYSIGNUP_AGREEMENT.path,
                    TermsType.PAYSIGNUP_AGREEMENT.detailScreenId
                ),
                StringDecoder.decode(-1179600819, byteArrayOf(), 19630548, -1093480248, false) to data
            ),
            launcher = launcherTermsDetail
        )
    )
}
