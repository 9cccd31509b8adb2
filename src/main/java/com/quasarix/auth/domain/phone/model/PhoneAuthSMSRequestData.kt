/*
 * Holds a request payload as an immutable value that kotlinx.serialization can encode and decode.
 * It has seventeen properties, fifteen strings and two term lists, and each one is optional with a
 * default.
 */
package com.quasarix.auth.domain.phone.model

import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every String property defaults to the result of the same StringDecoder.decode call, which runs
 * again for each argument left out at construction; the lists default to empty. Under the default
 * Json settings, properties still equal to their defaults are left out of the output and restored
 * on decoding. Because toString puts nothing between values, an empty list shows as [] and the
 * field boundaries cannot be recovered from the result.
 */
@Serializable
data class PhoneAuthSMSRequestData(
    val mnmCstMngtNo: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mpno: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val frnm: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val bird: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val sexC: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val bkpsnRrnoe: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mtcmcoDvC: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val ctfChar: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val prvAgList: List<SubTermData> = emptyList(),
    val mktPrvAgList: List<TransMethodTermData> = emptyList(),
    val mnmpyUseYn: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val sappHsCtfTskDvC: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mblDvcDrmNo: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mnmSrnId: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mnmAflcmpC: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mnmCstSvDvC: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false),
    val mnmCstSvDtlPgmNm: String = StringDecoder.decode(408522568, 872337631, ByteArray(0), 1415903848, false)
) {
    // Concatenates all field values in declaration order, without labels or separators.
    override fun toString(): String =
        "$mnmCstMngtNo$mpno$frnm$bird$sexC$bkpsnRrnoe$mtcmcoDvC$ctfChar$prvAgList$mktPrvAgList" +
            "$mnmpyUseYn$sappHsCtfTskDvC$mblDvcDrmNo$mnmSrnId$mnmAflcmpC$mnmCstSvDvC$mnmCstSvDtlPgmNm"
}
