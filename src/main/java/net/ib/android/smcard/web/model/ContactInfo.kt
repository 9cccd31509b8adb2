package net.ib.android.smcard.web.model

/**
 * 연락처 정보
 */
data class ContactInfo(
    val name: String,
    val phoneNumber: String
)
