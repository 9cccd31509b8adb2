/*
 * Builds a QuasarixPaySchemeParams from the query parameters of a payment Uri. Each value is read
 * in its own try block, so a failure on one field leaves that field empty without stopping the
 * others. Absent parameters also become empty strings, and only xid has a fallback that cuts it
 * out of the raw Uri text.
 */
package com.quasarix.util.android

import android.net.Uri

import com.quasarix.util.android.data.QuasarixPaySchemeParams

import unnamed.Logger

object SchemeUtils {

    const val TAG = "SchemeUtils"

    fun getQuasarixPaySchemeParams(uri: Uri): QuasarixPaySchemeParams {
        var xid = ""
        try {
            val rawXid = uri.getQueryParameter("xid")
            xid = rawXid ?: ""
            // When getQueryParameter finds no xid, the raw text is searched instead: for a string
            // ending in "#xid=1234567", getQueryParameter gives null and the seven characters
            // 1234567 after "xid=" are taken.
            if (rawXid == null) {
                // xid 파라미터를 읽지 못한 경우 uri 문자열에서 "xid=" 뒤 7자리를 직접 추출함.
                val uriDataString = uri.toString()

                Logger.log(TAG, "결제 :: uriDataString > $uriDataString")

                val strXid = "xid="
                val indexXid = uriDataString.indexOf(strXid)
                if (indexXid > -1) {
                    // If fewer than seven characters follow "xid=", substring throws, the catch
                    // logs it and xid stays empty.
                    xid = uriDataString.substring(indexXid + strXid.length, indexXid + strXid.length + 7)
                }
            }
        } catch (e: Exception) {
            // getQueryParameter throws on opaque URIs, so each block catches and logs the error
            // instead of failing the whole parse.
            Logger.logException(e)
        }

        var subbizNo = ""
        try {
            subbizNo = uri.getQueryParameter("subbizno") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        var fncPdC = ""
        try {
            fncPdC = uri.getQueryParameter("fncPdC") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        var action = ""
        try {
            action = uri.getQueryParameter("action") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        var smpAthnCdIdt = ""
        try {
            smpAthnCdIdt = uri.getQueryParameter("smp_athn_cd_idt") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        var onlnAthnIdno = ""
        try {
            onlnAthnIdno = uri.getQueryParameter("onln_setl_athn_idno") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        var athnDmanSeqno = ""
        try {
            athnDmanSeqno = uri.getQueryParameter("athn_dman_seqno") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        var issuerId = ""
        try {
            issuerId = uri.getQueryParameter("issuerId") ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
        }

        return QuasarixPaySchemeParams(
            xid,
            subbizNo,
            fncPdC,
            action,
            smpAthnCdIdt,
            onlnAthnIdno,
            athnDmanSeqno,
            issuerId
        ).also { Logger.log(TAG, "getSchemeParams return $it") }
    }
}
