/*
 * Builds web URLs for terms pages from WebPageCallData and hosts supplied by
 * SystemConfig.Provider.DEFAULT. The two total-page overloads target one fixed agreement screen;
 * the second also adds a screen ID and a group name.
 */
package com.quasarix.util.android

import com.quasarix.common.model.terms.WebPageCallData
import unnamed.SystemConfig

object TermsUtils {
    fun getTermDetailPageUrl(webPageCallData: WebPageCallData, path: String, detailScreenId: String): String {
        // Query values are inserted without URL encoding, and didAgree becomes "Y" or "N".
        return if (webPageCallData.isNeedWebAgreeButton) {
            "${SystemConfig.Provider.DEFAULT.provideMobileSystemName()}$path$detailScreenId?wcmsCnUrl=${webPageCallData.pageUrl}&mnmPrvId=${webPageCallData.secondLevelCode}&mnmPrvCntsTpc=${webPageCallData.mnmPrvCntsTpc}&prvAgYn=${if (webPageCallData.didAgree) "Y" else "N"}"
        } else {
            if (webPageCallData.pageUrl.contains("https://")) {
                webPageCallData.pageUrl
            } else {
                "${SystemConfig.Provider.DEFAULT.provideMobileSystemName()}/${webPageCallData.pageUrl}"
            }
        }
    }

    fun getTermsTotalWebPageUrl(): String {
        return "https://${SystemConfig.Provider.DEFAULT.provideMobilePublishSystemName()}/quasarix/signup/agreement/PGIFPMPSignupAgreementSelectedpolicy001?itgPrvYn=Y"
    }

    fun getTermsTotalWebPageUrl(screenId: String, prvGrpNm: String): String {
        return "https://${SystemConfig.Provider.DEFAULT.provideMobilePublishSystemName()}/quasarix/signup/agreement/PGIFPMPSignupAgreementSelectedpolicy001?itgPrvYn=Y&mnmSrnId=${screenId}&prvGrpNm=${prvGrpNm}"
    }
}
