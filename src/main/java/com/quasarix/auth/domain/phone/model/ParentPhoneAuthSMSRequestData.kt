/*
 * Holds nine string fields and two term lists as one immutable value that kotlinx.serialization
 * can encode and decode, with copy used to build changed instances.
 */
package com.quasarix.auth.domain.phone.model

import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Each string field defaults to the same StringDecoder.decode call with identical arguments, so a
 * fresh instance has all nine strings equal, and both lists start empty; by default
 * kotlinx.serialization leaves out properties that equal their defaults and fills in defaults for
 * keys missing from input.
 */
@Serializable
public data class ParentPhoneAuthSMSRequestData(
    public val mpno: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val frnm: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val bird: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val sexC: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val bkpsnRrnoe: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val mtcmcoDvC: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val ctfChar: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val prvAgList: List<SubTermData> = listOf(),
    public val mktPrvAgList: List<TransMethodTermData> = listOf(),
    public val mnmpyUseYn: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false),
    public val sappHsCtfTskDvC: String = StringDecoder.decode(-2028685683, 1329093229, byteArrayOf(), -993881667, false)
)
