/*
 * Turns the recogniser's result list into a SelvyResultInfo one field at a time, reading each
 * field at its enum ordinal and decrypting it. A null or empty list gives null, and a missing or
 * empty entry gives an empty string. An entry that decrypt returns null for is kept as read.
 */
package net.ib.android.smcard.solution.selvyocr

import com.rallelix.selvyocr.idcard.ImageRecognizer
import com.rallelix.selvyocr.idcard.ImageRecognizer.RECOG_FIELD_IDCARD

/**
 * Reads the recogniser's result list (one string per [RECOG_FIELD_IDCARD], encrypted with the
 * [SelvyOCRConfig] key the camera was given) into a [SelvyResultInfo]. An alien card's number is its ARN.
 */
object SelvyOcrParsor {
    @JvmStatic
    fun getResultInfo(result: ArrayList<String>?): SelvyResultInfo? {
        if (result.isNullOrEmpty()) return null
        // The list must follow RECOG_FIELD_IDCARD order, because getOrNull leaves every field past
        // the list's end empty.
        fun field(f: RECOG_FIELD_IDCARD): String {
            val raw = result.getOrNull(f.ordinal) ?: return ""
            if (raw.isEmpty()) return ""
            return ImageRecognizer.decrypt(raw, SelvyOCRConfig.AES256_KEY, SelvyOCRConfig.AES256_IV) ?: raw
        }
        val info = SelvyResultInfo()
        info.typeString = field(RECOG_FIELD_IDCARD.TYPE)
        info.name = field(RECOG_FIELD_IDCARD.NAME)
        info.rrn = field(RECOG_FIELD_IDCARD.REGISTRATION_NUMBER)
        info.issueDate = field(RECOG_FIELD_IDCARD.ISSUE_DATE)
        info.driverlicenseNum = field(RECOG_FIELD_IDCARD.LICENSE_NUMBER)
        info.organization = field(RECOG_FIELD_IDCARD.ORGANIZATION)
        info.nation = field(RECOG_FIELD_IDCARD.NATION)
        info.residentStatus = field(RECOG_FIELD_IDCARD.RESIDENT_STATUS)
        info.expireDate = field(RECOG_FIELD_IDCARD.LICENSE_APTITUDE_DATE)
        info.driverlicenseType = field(RECOG_FIELD_IDCARD.LICENSE_TYPE)
        // rrn keeps its value, and arn is set only for alien cards.
        if (info.typeString == ImageRecognizer.TYPE_ALIEN_CARD) info.arn = info.rrn
        return info
    }
}
