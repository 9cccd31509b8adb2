/*
 * Gives each card affiliate request a path, read through url. The member status, join and
 * secession constants have the same names as those in the fire, life and stock path enums.
 */
package com.quasarix.affiliate.data.service

// Card affiliate server paths (resolved against the service's base url)
enum class AffiliateCardApis(val url: String) {
    API_SCSSN_ISSUE("/svc-common/front/scssn/issue"),
    /**
     * This constant and several others hold an empty url, so they carry no path here.
     */
    API_SCSSN_VALID(""),
    API_CERTIFICATE("/svc-certification/app/certificate"),
    API_SCRAPING_MEDICAL_QUALIFICATION(""),
    API_SCRAPING_MEDICAL_PAYMENT(""),
    API_MEMBER_STATUS("/svc-member/integration-platform/member-status"),
    API_QUASARIX_APP_MEMBER_JOIN("/svc-member/digital-member/quasarix-app-member-join"),
    API_MEMBER_SECESSION("/svc-member/integration-platform/member-secession"),
    API_SEND_FDS(""),
}
