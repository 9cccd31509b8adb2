/*
 * Names three kinds of affiliate member request: status, register and unregister.
 */
package com.quasarix.affiliate.domain.model

enum class AffiliateRequestType {
    MEMBER_STATUS,
    REGISTER,
    UNREGISTER,
}
