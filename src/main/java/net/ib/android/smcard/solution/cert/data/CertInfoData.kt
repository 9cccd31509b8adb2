/*
 * Serializable certificate record whose fields all have defaults, so a default instance with index
 * -1 counts as invalid.
 */
package net.ib.android.smcard.solution.cert.data

import kotlinx.serialization.Serializable

@Serializable
data class CertInfoData(
    val index: Int = -1,
    val SubjectDN: String = "",
    val CA: String = "",
    val OID: String = "",
    val KeyUsage: String = "",
    val ExpirationTo: String = "",
    val ExpirationFrom: String = "",
    val pubKeyAlg: String = ""
) {
    /**
     * Only the index decides validity: any negative value fails, whatever the strings hold.
     */
    fun isInValid(): Boolean = index < 0
}
