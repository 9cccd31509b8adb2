// Stand-in for com.kakao.sdk.common.model.ApprovalType (Kakao SDK v2, not served here).
package com.kakao.sdk.common.model

open class ApprovalType {
    open val value: String? = null
}
