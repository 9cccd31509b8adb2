/*
 * Its three member request constants match by name those in the card, life and stock path enums,
 * and each path ends in .do.
 */
package com.quasarix.affiliate.data.service

// Fire insurance affiliate server paths
enum class AffiliateFireApis(val url: String) {
    API_MEMBER_STATUS("/vh/rest/VH.IPMN0004.do"),
    API_QUASARIX_APP_MEMBER_JOIN("/vh/rest/VH.IPMN0006.do"),
    API_MEMBER_SECESSION("/vh/rest/VH.IPMN0008.do"),
}
