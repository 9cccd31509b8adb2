/*
 * Holds one immutable snapshot of screen state: an item-data object, five text fields and six
 * boolean flags. Every property is a val, so a change means building a new instance, for example
 * with the generated copy().
 */
package com.quasarix.auth.presentation.cert.model

import unnamed.CertItemData
import unnamed.StringDecoder

/**
 * All five String defaults come from the same decode call with identical arguments, so they start
 * out equal. isShowRegNo is the only flag that defaults to true.
 */
data class CertVerifyUiState(
    val certItemData: CertItemData = CertItemData(),
    val certPass: String = StringDecoder.decode(ByteArray(0), 434825626, 1363658550, -135352039, false),
    val certPassEnc: String = StringDecoder.decode(ByteArray(0), 434825626, 1363658550, -135352039, false),
    val birth: String = StringDecoder.decode(ByteArray(0), 434825626, 1363658550, -135352039, false),
    val regNo: String = StringDecoder.decode(ByteArray(0), 434825626, 1363658550, -135352039, false),
    val regNoEnc: String = StringDecoder.decode(ByteArray(0), 434825626, 1363658550, -135352039, false),
    val isExpired: Boolean = false,
    val isShowQwertyNFilter: Boolean = false,
    val isShowNumNFilter: Boolean = false,
    val isShowRegNo: Boolean = true,
    val isEnableConfirmButton: Boolean = false,
    val isTransferPasswordClearEnable: Boolean = false,
)
