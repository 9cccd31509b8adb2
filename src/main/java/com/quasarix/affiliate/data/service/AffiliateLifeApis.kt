/*
 * Has the same three member request constants as the other affiliate enums, with every path under
 * /gw/quasarix/member.
 */
package com.quasarix.affiliate.data.service

// Life insurance affiliate server paths
enum class AffiliateLifeApis(val url: String) {
    API_MEMBER_STATUS("/gw/quasarix/member/check"),
    API_QUASARIX_APP_MEMBER_JOIN("/gw/quasarix/member/regist"),
    API_MEMBER_SECESSION("/gw/quasarix/member/withdraw"),
}
