/*
 * Has three member request constants whose url paths differ only in their last segment under
 * /m/api/quasarix/member.
 */
package com.quasarix.affiliate.data.service

// Securities affiliate server paths
enum class AffiliateStockApis(val url: String) {
    API_MEMBER_STATUS("/m/api/quasarix/member/r100"),
    API_QUASARIX_APP_MEMBER_JOIN("/m/api/quasarix/member/c100"),
    API_MEMBER_SECESSION("/m/api/quasarix/member/d100"),
}
