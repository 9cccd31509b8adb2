/*
 * Maps numeric result codes to localized descriptions and builds MagicMRSResult values. newResult
 * prefers the caller's message and falls back to the string resource for the code. Codes without
 * an entry get an empty description.
 */
package com.soltato.magicmrs.support

import android.content.Context
import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.R

object ErrorDescriptions {
    const val CODE_SUCCESS = 0
    const val CODE_QR_SCAN_FAIL = 1003
    const val CODE_NOT_INSERTED_QR_DATA = 1012
    /**
     * 9999 has no entry in lookupDescription, so newResult with it and a null message yields an
     * empty description.
     */
    const val CODE_UNKNOWN = 9999

    fun newResult(context: Context, code: Int, message: String?): MagicMRSResult {
        // Only null triggers the lookup; an empty but non-null message is kept as is.
        val desc = message ?: lookupDescription(context, code)
        return MagicMRSResult(code, desc)
    }

    private fun lookupDescription(context: Context, code: Int): String {
        // 999 is the cancel code and 1007, 1010 and 1013 the dialog codes used by the auth-code
        // screen.
        val resId = when (code) {
            0 -> R.string.magicmrs_e_desc_success
            999 -> R.string.magicmrs_e_desc_user_cancel
            1002 -> R.string.magicmrs_e_desc_pwd_null
            1003 -> R.string.magicmrs_e_desc_qr_scan_fail
            1004 -> R.string.magicmrs_e_desc_session_timeout
            1005 -> R.string.magicmrs_e_desc_cert_not_exist
            1006 -> R.string.magicmrs_e_desc_server_cert_verify_fail
            1007 -> R.string.magicmrs_e_desc_retryover_authcode
            1008 -> R.string.magicmrs_e_desc_wrong_pwd
            1009 -> R.string.magicmrs_e_desc_not_match_keypair
            1010 -> R.string.magicmrs_e_desc_authcode_not_match
            1011 -> R.string.magicmrs_e_desc_crypto_fail
            1012 -> R.string.magicmrs_e_desc_not_inserted_qr_data
            1013 -> R.string.magicmrs_e_desc_not_inserted_authcode
            1015 -> R.string.magicmrs_e_desc_expired_qrcode
            1016 -> R.string.magicmrs_e_desc_camera_permission_denied
            1017 -> R.string.magicmrs_e_desc_invalid_certificate
            1018 -> R.string.magicmrs_e_desc_invalid_license
            2001 -> R.string.magicmrs_e_desc_network_error
            2002 -> R.string.magicmrs_e_desc_url_init_fail
            2003 -> R.string.magicmrs_e_desc_ssl_cert_verify_fail
            3001 -> R.string.magicmrs_e_desc_server_error
            4001 -> R.string.magicmrs_e_desc_dependency_setting_error
            else -> null
        }
        // Unknown codes get an empty description
        return resId?.let { context.getString(it) } ?: ""
    }
}
