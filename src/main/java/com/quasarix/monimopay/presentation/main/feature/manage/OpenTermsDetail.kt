/*
 * Opens the detail page of one second-level term in a web view. The term's id, page URL, content
 * type and checked state go into one WebPageCallData. That object is passed in the navigation
 * extras twice: as itself, and as the detail-page URL built from it. The web view is started
 * through launcherTermsDetail.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.core.os.bundleOf
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import unnamed.MoveTarget2
import unnamed.STLcnt

fun QuasarixPayManageActivity.`openTermsDetail`(
    prv: SubListPrv,
) {
    // isMandatory is true for every content type except the one that STLcnt.STLcon returns.
    val data = WebPageCallData(
        type = TermLevel.Second,
        secondLevelCode = prv.mnmPrvId,
        pageUrl = prv.wcmsCnUrl,
        mnmPrvCntsTpc = prv.mnmPrvCntsTpc,
        didAgree = prv.isChecked,
        isMandatory = !(prv.mnmPrvCntsTpc == STLcnt.STLcon(byteArrayOf(), 535760468, -1130392684, 181248326, -1090796079, false))
    )

    // The URL always uses the PAYSIGNUP_AGREEMENT path and screen id, whichever term is opened.
    val target = MoveTarget2(
        type = TargetType.WEB_VIEW,
        context = this,
        extra = bundleOf(
            STLcnt.STLcor(501107175, 1084628777, -271924554, -1677885676, byteArrayOf(), false) to
                TermsUtils.getTermDetailPageUrl(
                    data,
                    TermsType.PAYSIGNUP_AGREEMENT.path,
                    TermsType.PAYSIGNUP_AGREEMENT.detailScreenId
                ),
            STLcnt.STLcoq(-1031526425, -1003630294, 1436863324, byteArrayOf(), 1944338009, false) to data
        ),
        launcher = launcherTermsDetail
    )

    mover.`navigate`(target)
}
