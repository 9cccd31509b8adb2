/*
 * Holds, as one immutable value, what a certificate password change screen shows. It covers the
 * chosen certificate item and the current, new and confirmation inputs, each paired with an Enc
 * field. It also carries the per-input error and guide messages, a flag per input for showing its
 * NFilter, the change step and the maxChangeStep flag.
 */
package com.quasarix.auth.presentation.cert.model

import unnamed.CertItemData
import unnamed.StringDecoder

/**
 * As a data class, each update is a copy that keeps the other fields. A default instance starts at
 * the VERIFY step with every Boolean false and the masks empty. All ten password and message
 * strings come from one identical decode call.
 */
data class CertPasswordChangeUiState(
    val certItemData: CertItemData = CertItemData(),
    val currentPassword: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val currentPasswordEnc: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newPassword: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newPasswordEnc: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newPasswordCheck: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newPasswordCheckEnc: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),

    val verifyErrorMsg: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newInputErrorMsg: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newInputCheckErrorMsg: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),
    val newInputGuideMsg: String = StringDecoder.decode(-1220054176, 1557249125, -1488039366, byteArrayOf(), false),

    val isShowCurrentNFilter: Boolean = false,
    val isShowNewInputNFilter: Boolean = false,
    val isShowNewInputCheckNFilter: Boolean = false,

    val passwordChangeStep: CertPasswordChangeStep = CertPasswordChangeStep.VERIFY,

    val maxChangeStep: Boolean = false,

    // Masked text of each keypad input, and which input the keypad moves focus to (set by CertPasswordChangeViewModel).
    val currentPasswordMask: String = "",
    val newPasswordMask: String = "",
    val newPasswordCheckMask: String = "",
    val newKeypadFocus: Boolean = false,
    val newCheckKeypadFocus: Boolean = false
)
