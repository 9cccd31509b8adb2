/*
 * Builds the view state for a certificate password screen from a certificate's detail info. of()
 * takes the subject name, OID, CA field and expiry date from CertDetailInfo, runs them through
 * XSignCertPolicy helpers and through strings decoded at runtime by CharDecoder loops, and asks
 * PublicXSignMgr whether the certificate has expired. The password fields start at their defaults,
 * and callers change them later through the mutable properties.
 */
package net.ib.android.smcard.refac.ui.cert.data

import decoder.CharDecoder
import decoder.CodePointReader
import decoder.ExtraKeyProvider
import decoder.KeyProvider
import decoder.KeyTable
import decoder.XorSeed
import net.ib.android.smcard.solution.magicxsign.CertDetailInfo
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.magicxsign.XSignCertPolicy

/**
 * Every property except isExpired is a var, so screen code can change names, password and error
 * flags in place while expiry status stays fixed once built.
 */
data class CertPasswordViewData(
    var certName: String = "",
    var certKind: String = "",
    var certIssuer: String = "",
    var certExpiredDate: String = "",
    val isExpired: Boolean = false,

    var password: String = "",
    var encPassword: String = "",
    var isFocusPassword: Boolean = false,
    var isPasswordError: Boolean = false,

    var okBtnEnabled: Boolean = false
) {
    /**
     * Checks only that some password text has been entered; it does not look at encPassword, the
     * error flag or okBtnEnabled.
     */
    fun isValid(): Boolean = password.isNotEmpty()

    companion object {
        fun of(certInfo: CertDetailInfo, publicXSignMgr: PublicXSignMgr): CertPasswordViewData {
            val issuerDN = XSignCertPolicy.parserUserName(certInfo.subjectDN)

            // Decode the pattern of the parts removed from the subject name
            val patternKey = (KeyProvider.key() xor 0xffffc991.toInt()).toShort()
            // Shorts from the provider key are promoted to Int in the arithmetic below, so
            // patternLength * patternStep cannot wrap at 16 bits.
            val patternStep = (KeyProvider.key() xor 0xffff8273.toInt()).toShort()
            // The output array has one slot per source char, and a code point never takes more
            // chars than it fills, so the array is always large enough.
            val patternCodes = IntArray("".length)
            val patternReader = CodePointReader("")
            var patternLength = 0
            while (patternReader.hasNext()) {
                val codePoint = patternReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.charValue(codePoint)
                val table = KeyTable.values
                // Each value is shifted by a KeyTable entry chosen cyclically by index; with a
                // table of 4 entries, index 5 uses entry 1, XORed with index * step + key.
                patternCodes[patternLength] = decoder.codePoint(
                    value - (table[patternLength % table.size].toInt() xor (patternLength * patternStep + patternKey))
                )
                patternLength++
            }
            val pattern = String(patternCodes, 0, patternLength)
            // The decoded text is compiled as a regular expression, and every match is removed
            // from the parsed subject name.
            val issuerDN2 = issuerDN.replace(pattern.toRegex(), "")

            val certType = XSignCertPolicy.parseOID(certInfo.oid)

            val ca = certInfo.ca
            val fieldKey = (KeyProvider.key() xor 0xffffcfb1.toInt()).toShort()
            val fieldOffset = (KeyProvider.key() xor 0xffffae1b.toInt()).toShort()
            val fieldCodes = IntArray("".length)
            val fieldReader = CodePointReader("")
            var fieldLength = 0
            while (fieldReader.hasNext()) {
                val codePoint = fieldReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Each char is shifted by the key, its own index and the offset, so identical
                // source chars decode differently at different positions.
                fieldCodes[fieldLength] = decoder.codePoint(fieldKey + fieldLength + decoder.charValue(codePoint) + fieldOffset)
                fieldLength++
            }
            // The decoded string and the certificate's CA value are both passed to
            // GetDataFormString.
            val rootCa = XSignCertPolicy.GetDataFormString(String(fieldCodes, 0, fieldLength), ca)

            // Keeps the first ten characters and throws StringIndexOutOfBoundsException if
            // expirationTo is shorter.
            val expirationDate = certInfo.expirationTo.substring(0, 10)

            val separatorKey = (XorSeed.key() xor 0xffff8985.toInt()).toShort()
            val separatorCodes = IntArray("".length)
            val separatorReader = CodePointReader("")
            var separatorLength = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                separatorCodes[separatorLength] = decoder.codePoint(
                    decoder.charValue(codePoint) - (separatorKey.toInt() xor separatorLength)
                )
                separatorLength++
            }
            val oldSeparator = String(separatorCodes, 0, separatorLength)

            val replacementKey = (ExtraKeyProvider.key() xor 0xffffc8e1.toInt()).toShort()
            val replacementOffset = (ExtraKeyProvider.key() xor 0xfffffae1.toInt()).toShort()
            val replacementCodes = IntArray("".length)
            val replacementReader = CodePointReader("")
            var replacementLength = 0
            while (replacementReader.hasNext()) {
                val codePoint = replacementReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                replacementCodes[replacementLength] = decoder.codePoint(
                    replacementKey + replacementLength + decoder.charValue(codePoint) - replacementOffset
                )
                replacementLength++
            }
            // This is a plain-text replacement, not a regex one, applied to every occurrence of
            // the decoded separator.
            val certExpiredDate = expirationDate.replace(oldSeparator, String(replacementCodes, 0, replacementLength))
            val isExpired = publicXSignMgr.checkExpireDate(certInfo)

            // The password, focus, error and button fields are left at their defaults.
            return CertPasswordViewData(
                certName = issuerDN2,
                certKind = certType,
               certIssuer = rootCa, // 발급기관
                certExpiredDate = certExpiredDate,
                isExpired = isExpired
            )
        }
    }
}
