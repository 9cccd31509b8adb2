/*
 * Runs a scan flow with no screen of its own: onCreate calls checkOrRunQrReader, which either
 * launches the barcode scanner through scanLauncher or requests a permission through
 * permissionLauncher. The permission callback either re-enters checkOrRunQrReader or finishes, and
 * the scan callback hands the ScanIntentResult to processQrResult. That method pulls a byte array
 * out of the result's intent extras, and getGarterelQrReaderResult validates and inflates it with
 * UBQRDecoder, reads a type from the inflated text and picks one of three QRDocumentActivity
 * intents. Nearly every call goes through a dispatcher that takes a target, an id and an argument
 * array, with array sizes, slots and flags computed from decoded strings.
 */
package com.quasarix.core_libs.garterel

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.garterel.ubbarcode.lib.sfm.UBQRDecoder

import unnamed.MessageOutput
import unnamed.StringDecoder
import unnamed.ApiDispatcher
import unnamed.CallDispatcher4
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.TokenList
import unnamed.SplitHeaderValue

class GarterelQrReaderActivity: ComponentActivity() {
    companion object {
        /**
         * The decodeSplit call with these same arguments is repeated inline at each permission
         * site in this class, so changing this field alone changes none of those call sites.
         */
        @JvmField
        val CAMERA_PERMISSION: String = StringDecoder.decodeSplit(1357256042,
            byteArrayOf(), 701920641, -461554073, false)
    }

    // 스캔 결과를 받아 처리한다
    @JvmField
    val scanLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) { result ->
        val s = StringDecoder.decodeShort(-1342293331, byteArrayOf(), -1893277327, false)
        // Both launchers are created in property initializers, which run while the activity is
        // constructed, so registration happens before the activity is STARTED as the Activity
        // Result API requires; moving registration into a later callback would throw
        // IllegalStateException.
        val id = CallDispatcher2.VERIFY_ARGUMENT
        // The array length and each slot index come from comparing parsed decoded strings, so the
        // argument layout the dispatcher sees is settled only at run time; Integer.parseInt throws
        // NumberFormatException if a decoded value is not a number.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(507389067, -1207204628, 673892550,
                byteArrayOf(107), 17715261, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = this
        args[if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483, false))
                > 0) 1 else 0] = s
        // The target is null, so only the id and the argument array reach the dispatcher, and its
        // return value is ignored.
        CallDispatcher2.dispatch(null, id, args)
        // Runs after the dispatch, so an exception thrown by that dispatch skips result processing
        // and the finish() call inside processQrResult.
        processQrResult(result)
    }

    // 권한 요청 결과: 설명이 필요하거나 권한이 없는 경우 종료하고, 아니면 다시 확인한다
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val s = StringDecoder.decodeShort(-1342293331, byteArrayOf(), -1893277327, false)
        // The callback receives the permission-name-to-granted map from
        // RequestMultiplePermissions; two argument checks run first, one on this activity and one
        // on that map.
        val id = CallDispatcher2.VERIFY_ARGUMENT
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(507389067, -1207204628, 673892550, byteArrayOf(107),
                17715261, false)) > 3) 3 else 2)
        args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = this
        args[if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483, false))
                > 0) 1 else 0] = s
        CallDispatcher2.dispatch(null, id, args)
        val s1 = StringDecoder.decodeShort(865853045, byteArrayOf(), -747489010, false)
        val id1 = CallDispatcher2.VERIFY_ARGUMENT
        val args1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(507389067, -1207204628, 673892550,
                byteArrayOf(107), 17715261, false)) <= 3) 2 else 3)
        args1[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = permissions
        args1[if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483,
                false)) > 0) 1 else 0] = s1
        CallDispatcher2.dispatch(null, id1, args1)
        val s2 = StringDecoder.decodeSplit(1357256042,
            byteArrayOf(), 701920641, -461554073, false)
        // The rationale query takes the activity and the permission string decoded inline, and its
        // Boolean result is combined with a fresh permission check.
        val id2 = CallDispatcher.PERMISSION_RATIONALE
        val args2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(507389067, -1207204628, 673892550,
                byteArrayOf(107), 17715261, false)) <= 1) 1 else 2)
        args2[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = this
        args2[if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483,
                false)) <= 0) 0 else 1] = s2
        // Finishing is chosen when the dispatcher reports true or the permission is still missing;
        // only a false report with the permission held leads back into checkOrRunQrReader.
        val activity = if ((CallDispatcher.dispatch(null, id2, args2) as Boolean) || !checkCameraPermission()) this else null
        if (activity != null) {
            // The message text comes from the same decodeShort call used as makeByteString's
            // fallback and for the no-document case in processQrResult.
            MessageOutput.emit(StringDecoder.decodeShort(-453815452, ByteArray(0), -1311004676, false))
            activity.finish()
        } else {
            // The permission is held on this path, so checkOrRunQrReader proceeds to
            // startQrReaderActivity.
            checkOrRunQrReader()
        }
    }

    // 카메라 권한 확인하기
    private fun checkCameraPermission(): Boolean
    {
        val s = StringDecoder.decodeSplit(1357256042,
            byteArrayOf(), 701920641, -461554073, false)
        // Asks the dispatcher for the permission state of this activity for the decoded string;
        // the result is cast directly to Int, so a result of any other type throws
        // ClassCastException.
        val id = CallDispatcher3.CHECK_SELF_PERMISSION
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(507389067, -1207204628, 673892550, byteArrayOf(107),
                17715261, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = this
        args[if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483, false))
                > 0) 1 else 0] = s
        // A result equal to 0 and any other result each map to a Boolean through a separate
        // decoded comparison, so the mapping from the Int to true or false is not fixed in this
        // method.
        return if ((CallDispatcher3.dispatch(null, id, args) as Int) == 0)
            Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483,
                false)) > 0
        else
            Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1
    }

    // 권한이 있으면 바코드 리더기를 실행하고, 없으면 권한을 요청한다
    private fun checkOrRunQrReader() {
        // Binding this to a nullable local only turns the Boolean into a branch; the effect is the
        // same as calling startQrReaderActivity directly when the check passes.
        val activity = if (checkCameraPermission()) this else null
        if (activity != null) {
            activity.startQrReaderActivity()
        } else {
            val launcher = permissionLauncher
            // Builds a String array of decoded size and fills one decoded slot with the permission
            // string from the same decodeSplit call as CAMERA_PERMISSION.
            val permissions = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                    byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
            permissions[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] =
                StringDecoder.decodeSplit(1357256042,
                    byteArrayOf(), 701920641, -461554073, false)
            val id = CallDispatcher.LAUNCH
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                    byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) <= 1) 0 else 1] = permissions
            // permissionLauncher is the target, so whatever the request yields comes back through
            // its callback and not through this method, which returns right after the dispatch.
            CallDispatcher.dispatch(launcher, id, args)
        }
    }

    // 바코드 리더기 실행하기
    private fun startQrReaderActivity() {
        // Configures a fresh ScanOptions in four dispatched steps and then passes it to
        // scanLauncher; ScanContract builds its intent from the options at launch, so the steps
        // must run before the launch.
        val launcher = scanLauncher
        val options = ScanOptions()
        // QrScanActivity's Class object is the single argument given with the SET_CAPTURE_ACTIVITY
        // id on these options.
        val id = ApiDispatcher.SET_CAPTURE_ACTIVITY
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83),
                -896817483, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = QrScanActivity::class.java
        ApiDispatcher.dispatch(options, id, args)
        // A key and a value are decoded separately and handed to the ADD_EXTRA id in a two-slot
        // array whose order comes from the decoded index comparisons.
        val s = StringDecoder.decodeSplit(-439711291, byteArrayOf(), 963214593,
            1003590876, false)
        val s1 = StringDecoder.decodeTripleKey(-215839623, 1387470821, -844981821,
            byteArrayOf(), false)
        val id1 = ApiDispatcher.ADD_EXTRA
        val args1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(507389067, -1207204628, 673892550, byteArrayOf(107),
                17715261, false)) <= 3) 2 else 3)
        args1[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = s
        args1[if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483, false))
                > 0) 1 else 0] = s1
        ApiDispatcher.dispatch(options, id1, args1)
        // The flags passed for ENABLE_OPTION and ENABLE_FEATURE are computed by the identical
        // decoded comparison.
        val enabled = Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1
        val id2 = ApiDispatcher.ENABLE_OPTION
        val args2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83),
                -896817483, false)) > 0) 1 else 0)
        args2[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = enabled
        ApiDispatcher.dispatch(options, id2, args2)
        val enabled1 = Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1
        ApiDispatcher.dispatch(options, ApiDispatcher.ENABLE_FEATURE, arrayOf<Any?>(enabled1))
        // The result of this launch is delivered to the scanLauncher callback, which runs
        // processQrResult.
        CallDispatcher.dispatch(launcher, CallDispatcher.LAUNCH, arrayOf<Any?>(options))
    }

    // 전자문서가 있는지 확인하고 해당 정보를 리턴
    private fun checkDocumentType(document: String): String? {
        // A blank document skips tokenizing and returns null; otherwise TokenList splits it, and
        // filter, called with a decoded key, returns a possibly null list of SplitHeaderValue.
        val id = ApiDispatcher.IS_BLANK
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83),
                -896817483, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = document
        if (!(ApiDispatcher.dispatch(null, id, args) as Boolean)) {
            val tokens = TokenList()
            tokens.tokenize(document)
            val list: ArrayList<SplitHeaderValue>? = tokens.filter(StringDecoder.decodeFull(-714463743, 1676529302, 592348705, -800623648,
                byteArrayOf(), false))
            // The nested if picks one of two decoded comparisons, one for a non-null list the
            // dispatcher reports as non-empty and one for every other case; only a true result
            // reads an element.
            if (if (list != null && !(CallDispatcher2.dispatch(list, CallDispatcher2.COLLECTION_IS_EMPTY,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1)
                            1 else 0)) as Boolean))
                    Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) <= 1
                else
                    Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483,
                        false)) <= 0) {
                // The element index and the segment index are each a decoded choice between 0 and
                // 1, so the returned text is one segment of one matched entry.
                val index = if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1
                    else 0
                val id1 = CallDispatcher.LIST_GET
                val args1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                        byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
                args1[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = index
                val value = CallDispatcher.dispatch(list, id1, args1) as SplitHeaderValue
                return value
                    .getSegment(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83),
                        -896817483, false)) <= 0) 0 else 1)
            }
        }
        // Null covers a blank document, a null or empty match list and a failed comparison;
        // getGarterelQrReaderResult then leaves its intent null.
        return null
    }

    // 바코드 리더기에서 받은 스트링을 기반으로 tag값 검색하기
    private fun getGarterelQrReaderResult(rawDatas: ByteArray): Intent? {
        var intent: Intent? = null
        // Every step from building the decoder to choosing the intent sits in this try; any
        // Exception is swallowed and the intent as set so far is returned, which is still null if
        // the failure came before an assignment.
        try {
            // The decoder is built anew with this activity and two decoded strings on each call,
            // so nothing carries over between scans.
            val decoder = UBQRDecoder(this,
                StringDecoder.decodeBytesFirst(byteArrayOf(), 847448748, -770311192, false),
                StringDecoder.decodeWide(-627544354, -1881121591, byteArrayOf(), 1748624217, 1114361910,
                    false))
            // Format validation runs before the byte-string conversion and inflation, so bytes
            // that fail it yield null without further work.
            val activity = if (decoder.isValidFormat(rawDatas)) this else null
            if (activity != null) {
                // Both the comma-joined byte text and the inflated document are passed to
                // whichever QRDocumentActivity intent is chosen.
                val byteString = activity.makeByteString(rawDatas)
                val document = decoder.inflate(rawDatas)
                if (document != null) {
                    val documentType = activity.checkDocumentType(document)
                    if (documentType != null) {
                        // The hash code narrows the type to one of four candidates, and every
                        // branch then compares the whole string, so a hash match alone never picks
                        // an intent.
                        val hashCode = documentType.hashCode()
                        // Trace: hash 1536 plus a match gives the history intent, 1567 plus a
                        // match returns the history-detail intent, 1537 or 1816 plus a match reach
                        // the receipt intent, and any other type leaves intent null.
                        if (hashCode != 1536) {
                            if (hashCode != 1537) {
                                if (hashCode == 1567) {
                                    if (documentType != StringDecoder.decodeQuadKey(byteArrayOf(), -2048685676, 676420966,
                                            1017553536, -92671483, false)) {
                                        return intent
                                    }
                                    return QRDocumentActivity.makeHistoryDetailIntent(this, byteString, document)
                                }
                                if (hashCode != 1816 || documentType != StringDecoder.decodeSplit(-1740021087, byteArrayOf(),
                                        1112899157, 2016671183, false)) {
                                    return intent
                                }
                            } else if (documentType != StringDecoder.decodeQuadKey(byteArrayOf(-108, -90), -1553350879, -375586900,
                                    -2031048469, 1265305822, false)) {
                                return intent
                            }
                            // Reached both from the 1537 match and by falling through the 1816
                            // check, so those two types share the receipt intent.
                            intent = QRDocumentActivity.makeReceiptIntent(this, byteString, document)
                        } else if (documentType == StringDecoder.decodeTripleKey(1745696109, 948850813, -45551573, byteArrayOf(),
                                false)) {
                            intent = QRDocumentActivity.makeHistoryIntent(this, byteString, document)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // processQrResult treats a null here as no document and shows the fallback message.
        return intent
    }

    // RawByteArray를 ByteString형태로 바꿔주기
    private fun makeByteString(data: ByteArray?): String
    {
        // Null data returns the fallback directly; for non-null data, empty and non-empty arrays
        // each go through a separate decoded comparison that decides whether the conversion loop
        // runs.
        if (data != null && (if (data.isEmpty())
                Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483,
                    false)) <= 0
            else Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) <= 1)) {
            val length = data.size
            val builder = StringBuilder()
            // The start index is a decoded choice between 0 and 1, so the loop begins at the first
            // or the second byte.
            var i = if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0
            while (i < length) {
                // Each byte is widened with toInt, which keeps its sign, so a byte 0xFF reaches
                // the dispatcher as -1, not 255.
                val b = data[i]
                val id = CallDispatcher3.INT_TO_STRING
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                        byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = b.toInt()
                val s = CallDispatcher3.dispatch(null, id, args) as String
                val id1 = CallDispatcher3.APPEND_STRING
                val args1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                        byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
                args1[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = s
                CallDispatcher3.dispatch(builder, id1, args1)
                val id2 = ApiDispatcher.APPEND_CHAR
                val args2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                        byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
                // A comma follows every converted byte, including the last one, which is why the
                // trailing separator has to be checked after the loop.
                args2[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = ','
                ApiDispatcher.dispatch(builder, id2, args2)
                i++
            }
            // 마지막 구분자(,)를 제거한다
            val lengthArgCount = if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0
            // lastIndex is the builder length minus one; if the builder holds 6 characters,
            // lastIndex is 5, the position of the trailing comma.
            val lastIndex = (CallDispatcher4.dispatch(builder, CallDispatcher4.LENGTH, arrayOfNulls<Any>(lengthArgCount)) as Int) - 1
            if (',' == (ApiDispatcher.dispatch(builder, ApiDispatcher.CHAR_AT, arrayOf<Any?>(lastIndex)) as Char)) {
                ApiDispatcher.dispatch(builder, ApiDispatcher.DELETE_CHAR_AT, arrayOf<Any?>(lastIndex))
            }
            val byteData = CallDispatcher3.dispatch(builder, CallDispatcher3.TO_STRING, arrayOfNulls<Any>(0)) as String
            // The built string and a decoded label go to the VERIFY_RESULT id; its result is
            // ignored, and the returned string is the one passed in.
            CallDispatcher2.dispatch(null, CallDispatcher2.VERIFY_RESULT, arrayOf<Any?>(byteData,
                StringDecoder.decodeWide(-1638233574, 214989309,
                    byteArrayOf(), -26922185, -722429392,
                    false)))
            return byteData
        }
        // This fallback is the same decoded text emitted as a message when a scan yields no
        // document.
        return StringDecoder.decodeShort(-453815452, ByteArray(0), -1311004676, false)
    }

    // 스캔 결과에서 데이터를 꺼내 문서 화면을 열고 종료한다
    private fun processQrResult(data: ScanIntentResult?) {
        val bytes: ByteArray
        if (data != null) {
            // Each missing layer, whether result, original intent, extras bundle or byte array,
            // falls back to a new ByteArray whose size is a decoded choice between 0 and 1, so
            // bytes is assigned on every path before use.
            val intent = ApiDispatcher.dispatch(data, ApiDispatcher.GET_ORIGINAL_INTENT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1)
                    1 else 0)) as Intent?
            if (intent != null) {
                val bundle = CallDispatcher.dispatch(intent, CallDispatcher.GET_EXTRAS,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false))
                        > 1) 1 else 0)) as Bundle?
                if (bundle != null) {
                    val s = StringDecoder.decodeShort(-986312391,
                        byteArrayOf(), 23755342, false)
                    val id = ApiDispatcher.GET_BYTE_ARRAY
                    val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775,
                            byteArrayOf(83), -896817483, false)) > 0) 1 else 0)
                    args[if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1 else 0] = s
                    // The byte array is read from the bundle under a decoded key, and a null array
                    // takes the same fallback as the other missing cases.
                    bytes = ApiDispatcher.dispatch(bundle, id, args) as ByteArray?
                        ?: ByteArray(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122),
                                false)) > 1) 1 else 0)
                } else {
                    bytes = ByteArray(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false))
                            > 1) 1 else 0)
                }
            } else {
                bytes = ByteArray(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1)
                    1 else 0)
            }
        } else {
            bytes = ByteArray(if (Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) 1
                else 0)
        }
        // Validation, inflation and type matching all happen in this call, and any failure inside
        // it comes back as null.
        val garterelQrReaderResult = getGarterelQrReaderResult(bytes)
        // The branch depends on whether the result is null and on a decoded comparison chosen for
        // each case; the else branch hands the result to startActivity.
        val activity = if (if (garterelQrReaderResult == null)
                Integer.parseInt(StringDecoder.decodeLong(-1070711993, 1042901145, 442922775, byteArrayOf(83), -896817483,
                    false)) > 0
            else Integer.parseInt(StringDecoder.decodeCompact(-909822948, -488135233, byteArrayOf(-122), false)) > 1) this else null
        if (activity != null) {
            MessageOutput.emit(StringDecoder.decodeShort(-453815452, ByteArray(0), -1311004676, false))
        } else {
            startActivity(garterelQrReaderResult)
        }
        // finish() runs on both branches, so this activity closes after every handled scan whether
        // or not a document screen was started.
        finish()
    }

    /**
     * No layout is set, so the activity draws nothing itself; it only starts the
     * permission-and-scan flow.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, because
        // savedInstanceState is not checked, so the permission check and scan start again each
        // time.
        checkOrRunQrReader()
    }
}
