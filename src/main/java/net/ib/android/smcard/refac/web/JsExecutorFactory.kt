/*
 * Builds the JsExecutor that handles a JsCommand sent from web content, choosing it by the
 * command's func name. createExecutor and the invoke operator both go through dispatchCommand,
 * which reduces an integer selector modulo a value derived from ConstantProvider.seed(). Selector
 * 4 compares func against a long list of names decoded at call time and builds the matching
 * executor; some names look one level deeper, at a value read from command.data under a decoded
 * key. Other selectors go to dispatchFallback, whose branch 1 calls dispatchCommand again through
 * getJsExecutor. Names that match nothing get NoneExecute, and all names here, in fields and
 * branch labels alike, come from key-driven code-point arithmetic or from helper decoders in kh.
 */
package net.ib.android.smcard.refac.web

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProviderQh
import kh.KeyProviderVo
import kh.KeyProviderXh
import kh.KeyProviderXo
import kh.KeyTable
import kh.StringDecoderB
import kh.StringDecoderD
import kh.StringDecoderE
import kh.StringDecoderF
import kh.StringDecoderL
import kh.StringDecoderM
import kh.StringDecoderP
import kh.XorSeedGy
import kh.XorSeedOq

import net.ib.android.smcard.refac.web.data.AccAuth
import net.ib.android.smcard.refac.web.data.CallHppService
import net.ib.android.smcard.refac.web.data.CallInAppReview
import net.ib.android.smcard.refac.web.data.CardLogout
import net.ib.android.smcard.refac.web.data.CardcheckLogin
import net.ib.android.smcard.refac.web.data.CheckMediaFile
import net.ib.android.smcard.refac.web.data.ClipBoardCopy
import net.ib.android.smcard.refac.web.data.CloseCurBrowser
import net.ib.android.smcard.refac.web.data.CloseWebView
import net.ib.android.smcard.refac.web.data.CtfFido
import net.ib.android.smcard.refac.web.data.CtfHsVd
import net.ib.android.smcard.refac.web.data.CtfMphSms
import net.ib.android.smcard.refac.web.data.Elsg
import net.ib.android.smcard.refac.web.data.ElsgAflcmp
import net.ib.android.smcard.refac.web.data.ElsgComs
import net.ib.android.smcard.refac.web.data.FileDownload
import net.ib.android.smcard.refac.web.data.GetAppVersion
import net.ib.android.smcard.refac.web.data.GetCacheData
import net.ib.android.smcard.refac.web.data.GetClipBoard
import net.ib.android.smcard.refac.web.data.GetContactList
import net.ib.android.smcard.refac.web.data.GetCookie
import net.ib.android.smcard.refac.web.data.GetCstDrmNo
import net.ib.android.smcard.refac.web.data.GetDateYm
import net.ib.android.smcard.refac.web.data.GetDateYmMinMax
import net.ib.android.smcard.refac.web.data.GetDateYmd
import net.ib.android.smcard.refac.web.data.GetDeviceInfo
import net.ib.android.smcard.refac.web.data.GetDeviceStorage
import net.ib.android.smcard.refac.web.data.GetDeviceStorageForVue
import net.ib.android.smcard.refac.web.data.GetEncLocalData
import net.ib.android.smcard.refac.web.data.GetFDSInfo
import net.ib.android.smcard.refac.web.data.GetFraudDetectInfo
import net.ib.android.smcard.refac.web.data.GetGhcHealthGrade
import net.ib.android.smcard.refac.web.data.GetImpQuasarixCert
import net.ib.android.smcard.refac.web.data.GetLoginUser
import net.ib.android.smcard.refac.web.data.GetQuasarixEcid
import net.ib.android.smcard.refac.web.data.GetNotySeSts
import net.ib.android.smcard.refac.web.data.GetNrcvMsgCnt
import net.ib.android.smcard.refac.web.data.GetPeriod
import net.ib.android.smcard.refac.web.data.GetScssn
import net.ib.android.smcard.refac.web.data.GetScssnData
import net.ib.android.smcard.refac.web.data.GetSimpleMode
import net.ib.android.smcard.refac.web.data.GetSmsHash
import net.ib.android.smcard.refac.web.data.GetStockTradeToken
import net.ib.android.smcard.refac.web.data.GetTimeHm
import net.ib.android.smcard.refac.web.data.GetUserAgent
import net.ib.android.smcard.refac.web.data.GoBackToWeb
import net.ib.android.smcard.refac.web.data.HAchangeNativeMenuAk
import net.ib.android.smcard.refac.web.data.HAipClctCallAk
import net.ib.android.smcard.refac.web.data.HAsappCardImgAk
import net.ib.android.smcard.refac.web.data.HAsappCardOcrAk
import net.ib.android.smcard.refac.web.data.HAsappPbcrtAk
import net.ib.android.smcard.refac.web.data.HAsappWebscrapAk
import net.ib.android.smcard.refac.web.data.HAsappWebscrapPlusLoanAk
import net.ib.android.smcard.refac.web.data.HAsetHeaderTitle
import net.ib.android.smcard.refac.web.data.HideSecuKeypad
import net.ib.android.smcard.refac.web.data.ImageDownload
import net.ib.android.smcard.refac.web.data.IsAppInstallCheck
import net.ib.android.smcard.refac.web.data.IsImpQuasarixCert
import net.ib.android.smcard.refac.web.data.IsPublicCert
import net.ib.android.smcard.refac.web.data.IsRegQuasarixPay
import net.ib.android.smcard.refac.web.data.JsCommand
import net.ib.android.smcard.refac.web.data.JsExecutor
import net.ib.android.smcard.refac.web.data.MnmAflcmpRLgnAk
import net.ib.android.smcard.refac.web.data.MnmWithdraw
import net.ib.android.smcard.refac.web.data.MydataCertSign
import net.ib.android.smcard.refac.web.data.NoneExecute
import net.ib.android.smcard.refac.web.data.OpenAISearchResultBrowser
import net.ib.android.smcard.refac.web.data.OpenAppcard
import net.ib.android.smcard.refac.web.data.OpenCallApp
import net.ib.android.smcard.refac.web.data.OpenCurBrowser
import net.ib.android.smcard.refac.web.data.OpenMapApp
import net.ib.android.smcard.refac.web.data.OpenMissionPopup
import net.ib.android.smcard.refac.web.data.OpenNative
import net.ib.android.smcard.refac.web.data.OpenNativeForVue
import net.ib.android.smcard.refac.web.data.OpenNewBrowser
import net.ib.android.smcard.refac.web.data.OpenNewBrowserForVue
import net.ib.android.smcard.refac.web.data.OpenOcrScan
import net.ib.android.smcard.refac.web.data.OpenOutBrowser
import net.ib.android.smcard.refac.web.data.OpenQrScan
import net.ib.android.smcard.refac.web.data.OpenService
import net.ib.android.smcard.refac.web.data.PlayMediaFile
import net.ib.android.smcard.refac.web.data.PrcsAflcmpLgn
import net.ib.android.smcard.refac.web.data.RefreshAflcmpMbSts
import net.ib.android.smcard.refac.web.data.ReqGhcSimpleAuth
import net.ib.android.smcard.refac.web.data.RequestSmsAuthNumber
import net.ib.android.smcard.refac.web.data.RtnNativeAddr
import net.ib.android.smcard.refac.web.data.RtnNativePrv
import net.ib.android.smcard.refac.web.data.ScreenLight
import net.ib.android.smcard.refac.web.data.SecuKeypadNum
import net.ib.android.smcard.refac.web.data.SecuKeypadStr
import net.ib.android.smcard.refac.web.data.SendFDSClctInf
import net.ib.android.smcard.refac.web.data.SendSms
import net.ib.android.smcard.refac.web.data.SessionExpired
import net.ib.android.smcard.refac.web.data.SetCacheData
import net.ib.android.smcard.refac.web.data.SetClipBorad
import net.ib.android.smcard.refac.web.data.SetDeviceStorage
import net.ib.android.smcard.refac.web.data.SetDeviceStorageForVue
import net.ib.android.smcard.refac.web.data.SetEncLocalData
import net.ib.android.smcard.refac.web.data.SetHeaderTitle
import net.ib.android.smcard.refac.web.data.SetStockTradeToken
import net.ib.android.smcard.refac.web.data.ShareKakao
import net.ib.android.smcard.refac.web.data.ShareOs
import net.ib.android.smcard.refac.web.data.StopMediaFile
import net.ib.android.smcard.refac.web.data.UpdAflcmpMbSts

class JsExecutorFactory {

    /**
     * Fields are initialized in declaration order. If any decode step throws, class initialization
     * fails with ExceptionInInitializerError, and any later use of the class then fails as well.
     */
    companion object {
        // Command names are decoded from encoded literals when the class is initialized.
        @JvmField
        val updAflcmpMbSts: String = run {
            // The seed is xored with a fixed constant, cut to its low 16 bits and sign-extended.
            // An xor result of 0x18005 keeps only 0x8005, which becomes -32763, so base always
            // lies between -32768 and 32767.
            val base = (KeyProviderQh.seed() xor 0x3b6c).toShort().toInt()
            // offset uses the same provider's seed with a different constant, so it has the same
            // 16-bit signed range and generally differs from base.
            val offset = (KeyProviderQh.seed() xor 0x7e41).toShort().toInt()
            // The buffer is sized by the literal's char count. Every write lands inside it only
            // while the reader yields no more items than that count; one more item would throw
            // ArrayIndexOutOfBoundsException.
            val codePoints = IntArray("".length)
            // The reader walks the literal from its start, and hasNext and next alternate
            // strictly, so each item is read once and in order.
            val reader = CodePointReader("")
            // index counts the items written so far. It is the position term in the key and, after
            // the loop, the number of valid entries in the buffer.
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                // A decoder is picked for each item from that item's value, so decode and encode
                // for one item always come from the same CharDecoder.
                val decoder = CharDecoder.of(cp)
                // Arithmetic runs in Int and wraps silently on overflow; encode turns the shifted
                // number back into the value stored for the output string.
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) + offset)
                // index must advance after the write, not before, because the key for the current
                // item uses the old value.
                index++
            }
            // Only the first index entries become the string, so unused tail slots never leak into
            // it. The String(IntArray, Int, Int) constructor reads the entries as Unicode code
            // points and throws IllegalArgumentException if one falls outside the valid range.
            String(codePoints, 0, index)
        }
        /**
         * The key comes from a table: KeyTable.keys is cycled by index, and each entry is xored
         * with base + index. With an illustrative entry 7, base 10 and index 1, the key is 7 xor
         * 11 = 12, so a decoded 100 becomes 88.
         */
        @JvmField
        val stopMediaFile: String = run {
            // The constant is larger than Int.MAX_VALUE, so Kotlin reads it as a Long; toInt() is
            // needed before it can be xored with the Int seed, and the 16-bit cut that follows
            // works as before.
            val base = (XorSeedGy.seed() xor 0xffffee8f.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                // The table is fetched on every pass, and index % keys.size wraps around it: with
                // 4 entries, index 5 reuses entry 1. An empty table would make % throw
                // ArithmeticException as soon as the loop body runs.
                val keys = KeyTable.keys
                // The parentheses make the xor happen first; only the finished key is subtracted
                // from the decoded value.
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (base + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index to each decoded value, with no table and no offset. With base 10, a
         * decoded 100 at index 3 becomes 113, and the shift grows by one per position.
         */
        @JvmField
        val shareOs: String = run {
            val base = (ConstantProvider.seed() xor 0x6f96).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * The key is the table entry xored with (2 times base + index times offset), and it is
         * added to the value. With base 10, offset 3, index 2 and entry 5, the inner term is 26, 5
         * xor 26 = 31, and a decoded 100 becomes 131.
         */
        @JvmField
        val shareKakao: String = run {
            val base = (AssetKeyProvider.seed() xor 0x4feb).toShort().toInt()
            val offset = (AssetKeyProvider.seed() xor 0x4590).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index * offset)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds three times base plus index. With base 10 at index 4 the shift is 34, so a decoded
         * 100 becomes 134; the tripled base can reach beyond the 16-bit range in Int without
         * wrapping.
         */
        @JvmField
        val setStockTradeToken: String = run {
            val base = (KeyProviderXo.seed() xor 0xffff917d.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * The key is (index times offset) xor base, added to the value. At index 0 the product is
         * 0, so the first item moves by base alone; with base 10, offset 3 and index 2, 6 xor 10 =
         * 12 and a decoded 100 becomes 112.
         */
        @JvmField
        val setHeaderTitle: String = run {
            val base = (KeyProviderVo.seed() xor 0xffffcc65.toInt()).toShort().toInt()
            val offset = (KeyProviderVo.seed() xor 0xffff9a2a.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(((index * offset) xor base) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts three times base plus index. With base 10 at index 1 the key is 31, so a
         * decoded 100 becomes 69; a negative base turns the subtraction into an increase.
         */
        @JvmField
        val setEncLocalData: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffbba0.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts the table entry xored with (index times offset + base). With entry 5, offset
         * 3, base 10 and index 2, the inner term is 16, 16 xor 5 = 21, and a decoded 100 becomes
         * 79.
         */
        @JvmField
        val setDeviceStorage: String = run {
            val base = (KeyProviderXh.seed() xor 0x6b23).toShort().toInt()
            val offset = (KeyProviderXh.seed() xor 0x5ecd).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * offset + base)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base, index and offset together. With base 10, offset 3 and index 2, a decoded 100
         * becomes 115; since both base and offset come from XorSeedOq, a change to that seed moves
         * both terms.
         */
        @JvmField
        val setClipBoard: String = run {
            val base = (XorSeedOq.seed() xor 0xffffee3d.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffff9746.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts twice base plus index. With base 10 at index 3 the key is 23, so a decoded 100
         * becomes 77.
         */
        @JvmField
        val setCacheData: String = run {
            val base = (XorSeedGy.seed() xor 0xffff9b8c.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base xor index rather than a sum. With base 10 the key runs 10, 11, 8, 9 for
         * indexes 0 to 3, so unlike the additive rules the shift does not rise steadily with
         * position.
         */
        @JvmField
        val sessionExpired: String = run {
            val base = (XorSeedOq.seed() xor 0xffff988e.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index, then subtracts offset. With base 10, offset 3 and index 2, a decoded
         * 100 becomes 109.
         */
        @JvmField
        val sendFDSClctInf: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffbdd1.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xffffd805.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base + index and then offset. With base 10, offset 3 and index 2, a decoded
         * 100 becomes 85; with both negative, the same steps raise the value instead.
         */
        @JvmField
        val secuKeypadStr: String = run {
            val base = (KeyProviderVo.seed() xor 0xffffb870.toInt()).toShort().toInt()
            val offset = (KeyProviderVo.seed() xor 0xffffe3a4.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds twice base plus index. With base 10 at index 2, a decoded 100 becomes 122.
         */
        @JvmField
        val secuKeypadNum: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffa0b6.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base + index. With base 10 at index 2, a decoded 100 becomes 88; base alone
         * comes from KeyProviderXo, so this result depends only on that provider's seed and the
         * literal.
         */
        @JvmField
        val rtnNativePrv: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffabb0.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds the table entry xored with (2 times base + index). With entry 5, base 10 and index
         * 2, 22 xor 5 = 19, so a decoded 100 becomes 119.
         */
        @JvmField
        val rtnNativeAddr: String = run {
            val base = (XorSeedGy.seed() xor 0xffffd188.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base xor index. With base 10 the shifts for indexes 0 to 3 are 10, 11, 8 and 9, so
         * a decoded 100 at index 2 becomes 108.
         */
        @JvmField
        val requestSmsAuthNumber: String = run {
            val base = (KeyProviderQh.seed() xor 0x54f7).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode((base xor index) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts (index times offset) xor base. With offset 3 and base 10, index 1 gives 3 xor
         * 10 = 9, so a decoded 100 becomes 91; at index 0 the key is just base.
         */
        @JvmField
        val reqGhcSimpleAuth: String = run {
            val base = (KeyProviderXo.seed() xor 0xffff92b3.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xffffc5fb.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - ((index * offset) xor base))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Same rule as updAflcmpMbSts, minus (base + index) plus offset, but with its own
         * constants from KeyProviderXo. With base -4, offset 6 and index 1, a decoded 100 becomes
         * 100 + 3 + 6 = 109.
         */
        @JvmField
        val refreshAflcmpMbSts: String = run {
            val base = (KeyProviderXo.seed() xor 0xffff85d5.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xffffaa65.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Same table rule as stopMediaFile and the same provider, XorSeedGy, but a different
         * constant, so the keys differ. With entry 2, base 5 and index 0, the key is 2 xor 5 = 7
         * and a decoded 100 becomes 93.
         */
        @JvmField
        val prcsAflcmpLgn: String = run {
            val base = (XorSeedGy.seed() xor 0xffffd706.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (base + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index, like shareOs, using the ConstantProvider seed. With base 20 at index
         * 0, a decoded 100 becomes 120, and each next position adds one more.
         */
        @JvmField
        val playMediaFile: String = run {
            val base = (ConstantProvider.seed() xor 0x4a80).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Same rule as shareKakao: entry xor (2 times base + index times offset), added. With
         * entry 1, base 4, offset 2 and index 1, the inner term is 10, 1 xor 10 = 11, and a
         * decoded 100 becomes 111.
         */
        @JvmField
        val openService: String = run {
            val base = (XorSeedGy.seed() xor 0xffffde26.toInt()).toShort().toInt()
            val offset = (XorSeedGy.seed() xor 0xffffde1d.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index * offset)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds three times base plus index. With base 2 at index 5 the shift is 11, so a decoded
         * 100 becomes 111.
         */
        @JvmField
        val openQrScan: String = run {
            val base = (KeyProviderXh.seed() xor 0x519).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds (index times offset) xor base. With offset 4, base 9 and index 1, 4 xor 9 = 13, so
         * a decoded 100 becomes 113.
         */
        @JvmField
        val openOutBrowser: String = run {
            val base = (XorSeedOq.seed() xor 0xffffbe62.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffffb417.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(((index * offset) xor base) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts three times base plus index. With base 3 at index 2 the key is 11, so a
         * decoded 100 becomes 89.
         */
        @JvmField
        val openOcrScan: String = run {
            val base = (XorSeedOq.seed() xor 0xffffd72a.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts the table entry xored with (index times offset + base). With entry 6, offset
         * 2, base 1 and index 3, the inner term is 7, 7 xor 6 = 1, and a decoded 100 becomes 99.
         */
        @JvmField
        val openNewBrowser: String = run {
            val base = (XorSeedOq.seed() xor 0xffffb791.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffff9ba2.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * offset + base)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base, index and offset. With base -10, offset 4 and index 2, the shift is -4, so a
         * decoded 100 becomes 96.
         */
        @JvmField
        val openNative: String = run {
            val base = (KeyProviderXh.seed() xor 0x774d).toShort().toInt()
            val offset = (KeyProviderXh.seed() xor 0x439c).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts twice base plus index. With base 6 at index 0 the key is 12, so a decoded 100
         * becomes 88.
         */
        @JvmField
        val openMissionPopup: String = run {
            val base = (AssetKeyProvider.seed() xor 0x5246).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base xor index. With base 7 at index 2, 7 xor 2 = 5, so a decoded 100 becomes
         * 95.
         */
        @JvmField
        val openMapApp: String = run {
            val base = (ConstantProvider.seed() xor 0x3dd8).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index and subtracts offset. With base 8, offset 8 and index 2, base and
         * offset cancel and a decoded 100 becomes 102.
         */
        @JvmField
        val openCurBrowser: String = run {
            val base = (ConstantProvider.seed() xor 0x5d9).toShort().toInt()
            val offset = (ConstantProvider.seed() xor 0x751e).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base + index and then offset. With base 5, offset 1 and index 4, a decoded 100
         * becomes 90.
         */
        @JvmField
        val openCallApp: String = run {
            val base = (XorSeedOq.seed() xor 0xfffff041.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffff8150.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds twice base plus index. With base -3 at index 1 the shift is -5, so a decoded 100
         * becomes 95.
         */
        @JvmField
        val openAppcard: String = run {
            val base = (ConstantProvider.seed() xor 0x2a34).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base + index. With base 1, a decoded 100 at index 0 becomes 99 and at index 9
         * becomes 90.
         */
        @JvmField
        val openAISearchResultBrowser: String = run {
            val base = (KeyProviderVo.seed() xor 0xfffff9d8.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds the table entry xored with (2 times base + index). With entry 3, base 2 and index
         * 0, 4 xor 3 = 7, so a decoded 100 becomes 107.
         */
        @JvmField
        val mydataCertSign: String = run {
            val base = (ConstantProvider.seed() xor 0x3833).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base xor index. With base 12 at index 4, 12 xor 4 = 8, so a decoded 100 becomes
         * 108.
         */
        @JvmField
        val mnmWithdraw: String = run {
            val base = (XorSeedOq.seed() xor 0xffffc86f.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode((base xor index) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts (index times offset) xor base. With offset 5, base 1 and index 2, 10 xor 1 =
         * 11, so a decoded 100 becomes 89.
         */
        @JvmField
        val mnmAflcmpRLgnAk: String = run {
            val base = (XorSeedOq.seed() xor 0xffffb3ad.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffffdf14.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - ((index * offset) xor base))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Minus (base + index), plus offset. With base 2, offset 10 and index 3, a decoded 100
         * becomes 105.
         */
        @JvmField
        val isRegQuasarixPay: String = run {
            val base = (KeyProviderXo.seed() xor 0xfffffd8d.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xffff9685.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts the table entry xored with (base + index). With entry 9, base 4 and index 0, 9
         * xor 4 = 13, so a decoded 100 becomes 87.
         */
        @JvmField
        val isPublicCert: String = run {
            val base = (KeyProviderXh.seed() xor 0x27c1).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (base + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index. With base -1 at index 1 the shift is 0, so that item's decoded value
         * passes through unchanged.
         */
        @JvmField
        val isImpQuasarixCert: String = run {
            val base = (ConstantProvider.seed() xor 0x2225).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds the table entry xored with (2 times base + index times offset). With entry 0 the
         * xor leaves the inner term as is: base 3, offset 2 and index 4 give 14, so a decoded 100
         * becomes 114.
         */
        @JvmField
        val isAppInstallCheck: String = run {
            val base = (ConstantProvider.seed() xor 0x4096).toShort().toInt()
            val offset = (ConstantProvider.seed() xor 0x3771).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index * offset)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds three times base plus index. With base 1 at index 0 the shift is 3, so a decoded
         * 100 becomes 103.
         */
        @JvmField
        val imageDownload: String = run {
            val base = (KeyProviderXh.seed() xor 0x57ed).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds (index times offset) xor base. With offset 1, base 2 and index 3, 3 xor 2 = 1, so a
         * decoded 100 becomes 101.
         */
        @JvmField
        val hideSecuKeypad: String = run {
            val base = (XorSeedOq.seed() xor 0xffff888e.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffff9c79.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(((index * offset) xor base) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts three times base plus index. With base -2 at index 3 the key is -3, so a
         * decoded 100 becomes 103.
         */
        @JvmField
        val hAsetHeaderTitle: String = run {
            val base = (AssetKeyProvider.seed() xor 0x951).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts the table entry xored with (index times offset + base). With entry 4, offset
         * 1, base 0 and index 4, 4 xor 4 = 0, so that item passes through unchanged.
         */
        @JvmField
        val hAsappWebscrapPlusLoanAk: String = run {
            val base = (KeyProviderVo.seed() xor 0xffffaf04.toInt()).toShort().toInt()
            val offset = (KeyProviderVo.seed() xor 0xffffa38f.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * offset + base)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base, index and offset. With base 1, offset 1 and index 0, a decoded 100 becomes
         * 102.
         */
        @JvmField
        val hAsappWebscrapAk: String = run {
            val base = (XorSeedGy.seed() xor 0xffff9933.toInt()).toShort().toInt()
            val offset = (XorSeedGy.seed() xor 0xffff9805.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts twice base plus index. With base 0 the key is just index, so a decoded 100 at
         * index 5 becomes 95.
         */
        @JvmField
        val hAsappPbcrtAk: String = run {
            val base = (ConstantProvider.seed() xor 0x5090).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base xor index. With base 0 the key equals index, and with base 15 at index 15
         * the key is 0, leaving that item unchanged.
         */
        @JvmField
        val hAsappCardOcrAk: String = run {
            val base = (KeyProviderVo.seed() xor 0xffffd1ea.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index and subtracts offset. With base 0, offset 5 and index 1, a decoded 100
         * becomes 96.
         */
        @JvmField
        val hAsappCardImgAk: String = run {
            val base = (XorSeedOq.seed() xor 0xffffaef6.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffffe00a.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base + index and then offset. With base -6, offset -1 and index 2, the key is
         * -5, so a decoded 100 becomes 105.
         */
        @JvmField
        val hAipClctCallAk: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffa1dc.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xfffff90a.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds twice base plus index. With base 4 at index 2, a decoded 100 becomes 110.
         */
        @JvmField
        val hAchangeNativeMenuAk: String = run {
            val base = (ConstantProvider.seed() xor 0x4a7e).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base + index. With base 50 at index 0, a decoded 100 becomes 50.
         */
        @JvmField
        val getUserAgent: String = run {
            val base = (AssetKeyProvider.seed() xor 0x52a8).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds the table entry xored with (2 times base + index). With entry 2, base 1 and index
         * 1, 3 xor 2 = 1, so a decoded 100 becomes 101.
         */
        @JvmField
        val getTimeHm: String = run {
            val base = (KeyProviderXh.seed() xor 0x197).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base xor index. With base 3, indexes 0 to 3 get shifts 3, 2, 1 and 0, so the shift
         * can shrink as the position grows.
         */
        @JvmField
        val getStockTradeToken: String = run {
            val base = (AssetKeyProvider.seed() xor 0x37a1).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode((base xor index) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts (index times offset) xor base. With offset 2, base 6 and index 3, 6 xor 6 = 0,
         * so that item passes through unchanged.
         */
        @JvmField
        val getSmsHash: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffaa79.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xfffff2d2.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - ((index * offset) xor base))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Minus (base + index), plus offset. Whenever offset equals base + index the item is
         * unchanged, for example base 1, offset 3 at index 2.
         */
        @JvmField
        val getSimpleMode: String = run {
            val base = (KeyProviderXo.seed() xor 0xffffe408.toInt()).toShort().toInt()
            val offset = (KeyProviderXo.seed() xor 0xffffb0c6.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts the table entry xored with (base + index). With entry 1, base 2 and index 2, 1
         * xor 4 = 5, so a decoded 100 becomes 95.
         */
        @JvmField
        val getScssnData: String = run {
            val base = (AssetKeyProvider.seed() xor 0x5615).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (base + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index. With base 5 at index 5, a decoded 100 becomes 110.
         */
        @JvmField
        val getScssn: String = run {
            val base = (KeyProviderVo.seed() xor 0xffffbf10.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds the table entry xored with (2 times base + index times offset). With entry 8, base
         * 1, offset 3 and index 2, the inner term is 8, 8 xor 8 = 0, and the item passes through
         * unchanged.
         */
        @JvmField
        val getPeriod: String = run {
            val base = (XorSeedGy.seed() xor 0xffffc1be.toInt()).toShort().toInt()
            val offset = (XorSeedGy.seed() xor 0xffff89f0.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index * offset)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds three times base plus index. With base 4 at index 1 the shift is 13, so a decoded
         * 100 becomes 113.
         */
        @JvmField
        val getNrcvMsgCnt: String = run {
            val base = (KeyProviderVo.seed() xor 0xffffb220.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds (index times offset) xor base. With offset 7, base 7 and index 1, 7 xor 7 = 0, so
         * that item is unchanged.
         */
        @JvmField
        val getNotySeSts: String = run {
            val base = (ConstantProvider.seed() xor 0xccf).toShort().toInt()
            val offset = (ConstantProvider.seed() xor 0x4444).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(((index * offset) xor base) + decoder.decode(cp))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts three times base plus index. With base 10 at index 0 the key is 30, so a
         * decoded 100 becomes 70.
         */
        @JvmField
        val getQuasarixEcid: String = run {
            val base = (KeyProviderXh.seed() xor 0x6e7).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts the table entry xored with (index times offset + base). With entry 3, offset
         * 0, base 5 and index 2, 5 xor 3 = 6, so a decoded 100 becomes 94.
         */
        @JvmField
        val getLoginUser: String = run {
            val base = (AssetKeyProvider.seed() xor 0x5af0).toShort().toInt()
            val offset = (AssetKeyProvider.seed() xor 0x398f).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                val value = decoder.decode(cp)
                val keys = KeyTable.keys
                codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * offset + base)))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base, index and offset. With base 2, offset -2 and index 7, base and offset cancel
         * and a decoded 100 becomes 107.
         */
        @JvmField
        val getImpQuasarixCert: String = run {
            val base = (ConstantProvider.seed() xor 0x67fd).toShort().toInt()
            val offset = (ConstantProvider.seed() xor 0x3474).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts twice base plus index. With base -5 at index 0 the key is -10, so a decoded
         * 100 becomes 110.
         */
        @JvmField
        val getGhcHealthGrade: String = run {
            val base = (XorSeedGy.seed() xor 0xffff93dd.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Subtracts base xor index. With base 1, index 0 gives key 1 and index 1 gives key 0, so
         * the second item passes unchanged.
         */
        @JvmField
        val getFraudDetectInfo: String = run {
            val base = (KeyProviderQh.seed() xor 0x3b18).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(decoder.decode(cp) - (base xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * Adds base + index and subtracts offset. With base 3, offset 10 and index 1, a decoded
         * 100 becomes 94.
         */
        @JvmField
        val getFDSInfo: String = run {
            val base = (XorSeedOq.seed() xor 0xffff869a.toInt()).toShort().toInt()
            val offset = (XorSeedOq.seed() xor 0xffffb03c.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val decoder = CharDecoder.of(cp)
                codePoints[index] = decoder.encode(base + index + decoder.decode(cp) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * From here on each name comes from a helper in kh instead of an inline loop. The first
         * argument is the literal; the Short arguments are provider seeds xored with a constant
         * and cut to 16 bits, just as base and offset are above. A literal belongs with its own
         * helper and keys, so moving it means moving the whole call unchanged.
         */
        @JvmField
        val getEncLocalData: String = StringDecoderB.decodeA("", (XorSeedOq.seed() xor 0xffffae74.toInt()).toShort(), (XorSeedOq.seed() xor 0xfffff827.toInt()).toShort())
        /**
         * The KeyTable decoders take a single Short key; the StringDecoder decodeA helpers take
         * two, and StringDecoderB.decodeB takes one.
         */
        @JvmField
        val getDeviceStorage: String = KeyTable.decodeA("", (KeyProviderXo.seed() xor 0xffffc2cb.toInt()).toShort())
        /**
         * The key is built from ConstantProvider, the same seed source that also sets the dispatch
         * modulus.
         */
        @JvmField
        val getDeviceInfo: String = KeyTable.decodeB("", (ConstantProvider.seed() xor 0x4f1a).toShort())
        /**
         * A single key from XorSeedGy, cut to 16 bits, is all this helper receives.
         */
        @JvmField
        val getDateYmd: String = StringDecoderB.decodeB("", (XorSeedGy.seed() xor 0xffffa542.toInt()).toShort())
        @JvmField
        val getDateYmMinMax: String = KeyTable.decodeC("", (ConstantProvider.seed() xor 0xd5f).toShort())
        /**
         * Both keys come from KeyProviderQh with different constants, so the two Short arguments
         * generally differ.
         */
        @JvmField
        val getDateYm: String = StringDecoderE.decodeA("", (KeyProviderQh.seed() xor 0x61d0).toShort(), (KeyProviderQh.seed() xor 0x79e0).toShort())
        @JvmField
        val getCstDrmNo: String = StringDecoderL.decodeA("", (AssetKeyProvider.seed() xor 0xa1e).toShort(), (AssetKeyProvider.seed() xor 0xf95).toShort())
        /**
         * Uses a KeyTable decoder and XorSeedGy, a pairing that recurs lower down with other
         * constants.
         */
        @JvmField
        val getCookie: String = KeyTable.decodeD("", (XorSeedGy.seed() xor 0xffffd4ea.toInt()).toShort())
        @JvmField
        val getContactList: String = KeyTable.decodeE("", (KeyProviderXh.seed() xor 0x3983).toShort())
        @JvmField
        val getClipBoard: String = StringDecoderD.decodeA("", (KeyProviderQh.seed() xor 0x30de).toShort(), (KeyProviderQh.seed() xor 0x83).toShort())
        @JvmField
        val getCacheData: String = KeyTable.decodeF("", (XorSeedOq.seed() xor 0xfffff7ad.toInt()).toShort())
        @JvmField
        val fileDownload: String = StringDecoderF.decodeA("", (KeyProviderXh.seed() xor 0x1f09).toShort(), (KeyProviderXh.seed() xor 0x43e1).toShort())
        /**
         * The constant is larger than Int.MAX_VALUE, so toInt() is needed before the xor, as in
         * the inline decoders.
         */
        @JvmField
        val elsgComs: String = KeyTable.decodeG("", (KeyProviderXo.seed() xor 0xffffd9a1.toInt()).toShort())
        @JvmField
        val elsgAflcmp: String = StringDecoderP.decodeA("", (XorSeedOq.seed() xor 0xffffd3b4.toInt()).toShort(), (XorSeedOq.seed() xor 0xffffe0eb.toInt()).toShort())
        @JvmField
        val elsg: String = StringDecoderM.decodeA("", (KeyProviderXh.seed() xor 0x2941).toShort(), (KeyProviderXh.seed() xor 0x33f).toShort())
        /**
         * The helper calls follow a repeating order of decoders, each time with fresh seed
         * constants, and the order starts again at closeCurBrowser and at EFDS.
         */
        @JvmField
        val ctfMphSms: String = KeyTable.decodeH("", (KeyProviderXo.seed() xor 0xffff834f.toInt()).toShort())
        @JvmField
        val ctfHsVd: String = KeyTable.decodeI("", (AssetKeyProvider.seed() xor 0x66b5).toShort())
        @JvmField
        val ctfFido: String = StringDecoderL.decodeB("", (ConstantProvider.seed() xor 0x4856).toShort(), (ConstantProvider.seed() xor 0x17ed).toShort())
        /**
         * Same helper and seed as getEncLocalData but different constants, so the two keys passed
         * differ.
         */
        @JvmField
        val closeCurBrowser: String = StringDecoderB.decodeA("", (XorSeedGy.seed() xor 0xffffb3c4.toInt()).toShort(), (XorSeedGy.seed() xor 0xffffcf71.toInt()).toShort())
        @JvmField
        val checkMediaFile: String = KeyTable.decodeA("", (KeyProviderXo.seed() xor 0xffffdbe5.toInt()).toShort())
        @JvmField
        val callInAppReview: String = KeyTable.decodeB("", (KeyProviderVo.seed() xor 0xfffff269.toInt()).toShort())
        @JvmField
        val callHppService: String = StringDecoderB.decodeB("", (KeyProviderXh.seed() xor 0x23ec).toShort())
        @JvmField
        val accAuth: String = KeyTable.decodeC("", (XorSeedGy.seed() xor 0xffffd768.toInt()).toShort())
        /**
         * The upper-case names are filled the same way as the fields above, through one of the kh
         * helpers and provider-derived Short keys.
         */
        @JvmField
        val SMS_CALL: String = StringDecoderE.decodeA("", (KeyProviderQh.seed() xor 0x2b5d).toShort(), (KeyProviderQh.seed() xor 0x535b).toShort())
        @JvmField
        val SEND_IMG_TO_IHUB: String = StringDecoderL.decodeA("", (KeyProviderXo.seed() xor 0xffffa9fb.toInt()).toShort(), (KeyProviderXo.seed() xor 0xffff940d.toInt()).toShort())
        @JvmField
        val SELF_CLOSE: String = KeyTable.decodeD("", (XorSeedOq.seed() xor 0xffff98d5.toInt()).toShort())
        @JvmField
        val SCREENLIGHT: String = KeyTable.decodeE("", (KeyProviderQh.seed() xor 0x37fb).toShort())
        @JvmField
        val SCRAPING: String = StringDecoderD.decodeA("", (XorSeedGy.seed() xor 0xfffff2b4.toInt()).toShort(), (XorSeedGy.seed() xor 0xfffffc38.toInt()).toShort())
        @JvmField
        val OUT_LINK: String = KeyTable.decodeF("", (XorSeedGy.seed() xor 0xffffdfcc.toInt()).toShort())
        @JvmField
        val OCR: String = StringDecoderF.decodeA("", (KeyProviderVo.seed() xor 0xffffeeb7.toInt()).toShort(), (KeyProviderVo.seed() xor 0xffff9965.toInt()).toShort())
        /**
         * This key comes from KeyProviderXh alone and reaches the helper as a single Short.
         */
        @JvmField
        val MOVE_TO_NATIVE_SERVICE: String = KeyTable.decodeG("", (KeyProviderXh.seed() xor 0x503e).toShort())
        @JvmField
        val LOGOUT: String = StringDecoderP.decodeA("", (KeyProviderXo.seed() xor 0xffffc589.toInt()).toShort(), (KeyProviderXo.seed() xor 0xffffef65.toInt()).toShort())
        @JvmField
        val LOGIN_CHK: String = StringDecoderM.decodeA("", (KeyProviderXh.seed() xor 0x22f9).toShort(), (KeyProviderXh.seed() xor 0x7e4c).toShort())
        @JvmField
        val LOCALSTORAGE: String = KeyTable.decodeH("", (KeyProviderXo.seed() xor 0xffffd2e3.toInt()).toShort())
        @JvmField
        val INTERNAL_WEB_VIEW: String = KeyTable.decodeI("", (XorSeedOq.seed() xor 0xffff8199.toInt()).toShort())
        @JvmField
        val FROM_NATIVE: String = StringDecoderL.decodeB("", (KeyProviderQh.seed() xor 0x76ea).toShort(), (KeyProviderQh.seed() xor 0xe7e).toShort())
        /**
         * The helper order starts again here with StringDecoderB.decodeA, now keyed from
         * XorSeedOq.
         */
        @JvmField
        val EFDS: String = StringDecoderB.decodeA("", (XorSeedOq.seed() xor 0xffffe18c.toInt()).toShort(), (XorSeedOq.seed() xor 0xffffe955.toInt()).toShort())
        @JvmField
        val CLIP_BOARD_COPY: String = KeyTable.decodeA("", (KeyProviderXo.seed() xor 0xffff99af.toInt()).toShort())
        @JvmField
        val BACK_KEY: String = KeyTable.decodeB("", (ConstantProvider.seed() xor 0x513b).toShort())
        @JvmField
        val AUTH_CERT_CALL: String = StringDecoderB.decodeB("", (KeyProviderVo.seed() xor 0xfffff276.toInt()).toShort())
        /**
         * This is the last field filled during class initialization; a failure here still aborts
         * initialization of the whole class.
         */
        @JvmField
        val APP_VERSION: String = KeyTable.decodeC("", (AssetKeyProvider.seed() xor 0x6fc6).toShort())
    }

    // Selector 4 maps a command's function name to its executor; other selectors go to dispatchFallback.
    private fun dispatchCommand(i: Int, vararg os: Any?): Any? {
        // The modulus is ConstantProvider.seed() xored with a fixed constant and is computed again
        // on each call; if it were zero, % would throw ArithmeticException. Kotlin's % keeps the
        // sign of the dividend, so a positive i and a positive modulus give a selector from 0 up
        // to one less than the modulus, while a negative i can give a negative selector.
        val selector = i % (0x67230008 xor ConstantProvider.seed())
        return when (selector) {
            // This branch builds one executor for the command passed first in os.
            4 -> {
                // os must hold at least one element: an empty os throws
                // ArrayIndexOutOfBoundsException, and a null or non-JsCommand first element makes
                // the cast throw.
                val command: JsCommand = os[0] as JsCommand
                // func is the name the web side sent; every label below is compared with it using
                // equals.
                val func = command.func
                // dataKey is decoded once per call, before matching, because several branches read
                // a sub-value from command.data under this same key. It is computed even when the
                // matched branch never reads it.
                val dataKey = run {
                    val base = (XorSeedGy.seed() xor 0xffffe709.toInt()).toShort().toInt()
                    val offset = (XorSeedGy.seed() xor 0xffffca68.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val decoder = CharDecoder.of(cp)
                        // Same rule as updAflcmpMbSts. With base -5, offset 2 and index 3, a
                        // decoded 100 becomes 100 - (-2) + 2 = 104.
                        codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) + offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // Kotlin checks these conditions from top to bottom, decoding each label only when
                // it is reached, and stops at the first equal one. A name that matches late
                // therefore decodes every earlier label first, and if two labels ever decode
                // alike, only the upper branch runs. The labels are decoded here instead of being
                // read from the companion fields, so editing a field does not change routing.
                val executor: JsExecutor = when (func) {
                    // Plain branches like this one build their executor straight from the command,
                    // without looking at command.data.
                    KeyTable.decodeH("", (KeyProviderXh.seed() xor 0x3349).toShort()) -> GetNotySeSts(command)
                    StringDecoderM.decodeA("", (KeyProviderVo.seed() xor 0xffff8875.toInt()).toShort(), (KeyProviderVo.seed() xor 0xffffd0b7.toInt()).toShort()) -> OpenOcrScan(command)
                    StringDecoderP.decodeA("", (KeyProviderQh.seed() xor 0x6c09).toShort(), (KeyProviderQh.seed() xor 0x3665).toShort()) -> GetDateYmd(command)
                    KeyTable.decodeG("", (AssetKeyProvider.seed() xor 0xd1c).toShort()) -> ShareKakao(command)
                    StringDecoderF.decodeA("", (KeyProviderVo.seed() xor 0xffffcc4e.toInt()).toShort(), (KeyProviderVo.seed() xor 0xffffcbd7.toInt()).toShort()) -> ReqGhcSimpleAuth(command)
                    KeyTable.decodeF("", (AssetKeyProvider.seed() xor 0x1be0).toShort()) -> IsImpQuasarixCert(command)
                    StringDecoderD.decodeA("", (XorSeedOq.seed() xor 0xffffe6d8.toInt()).toShort(), (XorSeedOq.seed() xor 0xffff9774.toInt()).toShort()) -> GetSimpleMode(command)
                    KeyTable.decodeE("", (ConstantProvider.seed() xor 0x283b).toShort()) -> GetLoginUser(command)
                    KeyTable.decodeD("", (XorSeedOq.seed() xor 0xffffeaa7.toInt()).toShort()) -> SecuKeypadNum(command)
                    StringDecoderL.decodeA("", (KeyProviderQh.seed() xor 0x3fd6).toShort(), (KeyProviderQh.seed() xor 0x2e10).toShort()) -> SecuKeypadStr(command)
                    StringDecoderE.decodeA("", (AssetKeyProvider.seed() xor 0x1ddf).toShort(), (AssetKeyProvider.seed() xor 0x640d).toShort()) -> SetDeviceStorage(command)
                    KeyTable.decodeC("", (ConstantProvider.seed() xor 0x7961).toShort()) -> GetClipBoard(command)
                    StringDecoderB.decodeB("", (XorSeedGy.seed() xor 0xffffe5aa.toInt()).toShort()) -> CallHppService(command)
                    KeyTable.decodeB("", (KeyProviderQh.seed() xor 3).toShort()) -> ImageDownload(command)
                    KeyTable.decodeA("", (KeyProviderXo.seed() xor 0xffffe044.toInt()).toShort()) -> OpenCurBrowser(command)
                    StringDecoderB.decodeA("", (KeyProviderXh.seed() xor 0x3a73).toShort(), (KeyProviderXh.seed() xor 0x20e6).toShort()) -> SetHeaderTitle(command)
                    StringDecoderL.decodeB("", (KeyProviderXh.seed() xor 0x7044).toShort(), (KeyProviderXh.seed() xor 0x480d).toShort()) -> OpenAISearchResultBrowser(command)
                    KeyTable.decodeI("", (XorSeedOq.seed() xor 0xffffe1f0.toInt()).toShort()) -> AccAuth(command)
                    KeyTable.decodeH("", (XorSeedOq.seed() xor 0xffffd0f2.toInt()).toShort()) -> UpdAflcmpMbSts(command)
                    StringDecoderM.decodeA("", (KeyProviderQh.seed() xor 0x7579).toShort(), (KeyProviderQh.seed() xor 0x30c1).toShort()) -> OpenMissionPopup(command)
                    StringDecoderP.decodeA("", (XorSeedOq.seed() xor 0xffffe3af.toInt()).toShort(), (XorSeedOq.seed() xor 0xffff9406.toInt()).toShort()) -> GetSmsHash(command)
                    // Unlike its neighbours, this branch passes no command and yields
                    // HAchangeNativeMenuAk itself, which has to be a JsExecutor for this when to
                    // compile.
                    KeyTable.decodeG("", (KeyProviderXh.seed() xor 0x39aa).toShort()) -> HAchangeNativeMenuAk
                    StringDecoderF.decodeA("", (ConstantProvider.seed() xor 0x3363).toShort(), (ConstantProvider.seed() xor 0x140d).toShort()) -> OpenAppcard(command)
                    KeyTable.decodeF("", (XorSeedGy.seed() xor 0xffffcea5.toInt()).toShort()) -> RefreshAflcmpMbSts(command)
                    StringDecoderD.decodeA("", (KeyProviderQh.seed() xor 0x75f).toShort(), (KeyProviderQh.seed() xor 0x28a2).toShort()) -> GetFDSInfo(command)
                    KeyTable.decodeE("", (KeyProviderXo.seed() xor 0xffffc93a.toInt()).toShort()) -> GetImpQuasarixCert(command)
                    // HAsappWebscrapPlusLoanAk is reached from this name directly and also through
                    // the data check of a shared name further down.
                    KeyTable.decodeD("", (AssetKeyProvider.seed() xor 0xb17).toShort()) -> HAsappWebscrapPlusLoanAk(command)
                    StringDecoderL.decodeA("", (XorSeedGy.seed() xor 0xffffdc0d.toInt()).toShort(), (XorSeedGy.seed() xor 0xffffd9f3.toInt()).toShort()) -> GetContactList(command)
                    StringDecoderE.decodeA("", (AssetKeyProvider.seed() xor 0x68d3).toShort(), (AssetKeyProvider.seed() xor 0x7713).toShort()) -> RtnNativeAddr(command)
                    KeyTable.decodeC("", (AssetKeyProvider.seed() xor 0x1f87).toShort()) -> GetCacheData(command)
                    StringDecoderB.decodeB("", (KeyProviderQh.seed() xor 0x4955).toShort()) -> IsAppInstallCheck(command)
                    KeyTable.decodeB("", (KeyProviderVo.seed() xor 0xffffa306.toInt()).toShort()) -> HideSecuKeypad(command)
                    KeyTable.decodeA("", (ConstantProvider.seed() xor 0x1394).toShort()) -> CheckMediaFile(command)
                    StringDecoderB.decodeA("", (XorSeedGy.seed() xor 0xfffff381.toInt()).toShort(), (XorSeedGy.seed() xor 0xffffef5c.toInt()).toShort()) -> OpenNewBrowser(command)
                    // OpenOutBrowser is also produced by a second, separately decoded name further
                    // down, so two func values lead to the same executor type.
                    StringDecoderL.decodeB("", (AssetKeyProvider.seed() xor 0x5beb).toShort(), (AssetKeyProvider.seed() xor 0x1c33).toShort()) -> OpenOutBrowser(command)
                    KeyTable.decodeI("", (XorSeedGy.seed() xor 0xffff9550.toInt()).toShort()) -> IsPublicCert(command)
                    KeyTable.decodeH("", (KeyProviderQh.seed() xor 0x4e7b).toShort()) -> HAsetHeaderTitle(command)
                    StringDecoderM.decodeA("", (AssetKeyProvider.seed() xor 0xab6).toShort(), (AssetKeyProvider.seed() xor 0x7f5a).toShort()) -> SetClipBorad(command)
                    StringDecoderP.decodeA("", (ConstantProvider.seed() xor 0x643e).toShort(), (ConstantProvider.seed() xor 0x5de5).toShort()) -> GoBackToWeb(command)
                    KeyTable.decodeG("", (AssetKeyProvider.seed() xor 0x3881).toShort()) -> CardLogout(command)
                    StringDecoderF.decodeA("", (KeyProviderXo.seed() xor 0xffffeb02.toInt()).toShort(), (KeyProviderXo.seed() xor 0xffff9cec.toInt()).toShort()) -> CardcheckLogin(command)
                    KeyTable.decodeF("", (KeyProviderXh.seed() xor 0x638e).toShort()) -> HAsappCardOcrAk(command)
                    StringDecoderD.decodeA("", (KeyProviderXo.seed() xor 0xffffbc3f.toInt()).toShort(), (KeyProviderXo.seed() xor 0xfffffb14.toInt()).toShort()) -> HAsappCardImgAk(command)
                    // This name branches again on the sub-value stored in command.data under
                    // dataKey. One value gives HAsappWebscrapPlusLoanAk, two values share
                    // HAsappWebscrapAk, and the other listed values and anything else give
                    // NoneExecute.
                    StringDecoderB.decodeB("", (KeyProviderVo.seed() xor 0xffffb4f1.toInt()).toShort()) -> {
                        // The sub-value is matched by equals in the same top-to-bottom order as
                        // the outer when.
                        when (command.data.optString(dataKey)) {
                            KeyTable.decodeE("", (XorSeedOq.seed() xor 0xffffab0d.toInt()).toShort()) -> HAsappWebscrapPlusLoanAk(command)
                            KeyTable.decodeD("", (XorSeedOq.seed() xor 0xffffd131.toInt()).toShort()) -> NoneExecute(command)
                            // The comma joins two conditions: a sub-value equal to either label
                            // yields HAsappWebscrapAk.
                            StringDecoderL.decodeA("", (XorSeedGy.seed() xor 0xffffaecd.toInt()).toShort(), (XorSeedGy.seed() xor 0xffffc133.toInt()).toShort()),
                            StringDecoderE.decodeA("", (ConstantProvider.seed() xor 0x2523).toShort(), (ConstantProvider.seed() xor 0x1240).toShort()) -> HAsappWebscrapAk(command)
                            KeyTable.decodeC("", (KeyProviderXo.seed() xor 0xffffa626.toInt()).toShort()) -> NoneExecute(command)
                            else -> NoneExecute(command)
                        }
                    }
                    // Only one data value turns this name into HAsappPbcrtAk; any other value
                    // gives NoneExecute.
                    KeyTable.decodeA("", (KeyProviderXo.seed() xor 0xffffe1b3.toInt()).toShort()) -> {
                        if (command.data.optString(dataKey) == KeyTable.decodeB("", (KeyProviderQh.seed() xor 0x3a97).toShort())) HAsappPbcrtAk(command) else NoneExecute(command)
                    }
                    StringDecoderB.decodeA("", (KeyProviderXo.seed() xor 0xffff82ee.toInt()).toShort(), (KeyProviderXo.seed() xor 0xffff8c5e.toInt()).toShort()) -> SendSms(command)
                    // Picks between the storage executors for Vue pages by the sub-value: one
                    // label leads to SetDeviceStorageForVue, another to GetDeviceStorageForVue,
                    // anything else to NoneExecute.
                    KeyTable.decodeH("", (XorSeedGy.seed() xor 0xfffff6b2.toInt()).toShort()) -> {
                        val type = command.data.optString(dataKey)
                        when (type) {
                            KeyTable.decodeI("", (AssetKeyProvider.seed() xor 0x4316).toShort()) -> SetDeviceStorageForVue(command)
                            StringDecoderL.decodeB("", (KeyProviderXh.seed() xor 0x6a62).toShort(), (KeyProviderXh.seed() xor 0x5d22).toShort()) -> GetDeviceStorageForVue(command)
                            else -> NoneExecute(command)
                        }
                    }
                    // takeIf turns an empty sub-value into null, and that case yields NoneExecute.
                    StringDecoderP.decodeA("", (XorSeedGy.seed() xor 0xffffccd5.toInt()).toShort(), (XorSeedGy.seed() xor 0xffffbd2a.toInt()).toShort()) -> {
                        val value = command.data.optString(dataKey).takeIf { it.isNotEmpty() }
                        if (value != null) {
                            // ScreenLight receives a Boolean, not the command: true only when the
                            // sub-value equals this decoded label, false for any other non-empty
                            // value.
                            ScreenLight(value == StringDecoderM.decodeA("", (KeyProviderXh.seed() xor 0x651).toShort(), (KeyProviderXh.seed() xor 0x1bac).toShort()))
                        } else {
                            NoneExecute(command)
                        }
                    }
                    KeyTable.decodeG("", (XorSeedGy.seed() xor 0xffffcae2.toInt()).toShort()) -> GetAppVersion(command)
                    StringDecoderF.decodeA("", (KeyProviderQh.seed() xor 0x3cde).toShort(), (KeyProviderQh.seed() xor 0x10f1).toShort()) -> ClipBoardCopy(command)
                    KeyTable.decodeF("", (XorSeedGy.seed() xor 0xffffaab9.toInt()).toShort()) -> OpenNewBrowserForVue(command)
                    StringDecoderD.decodeA("", (KeyProviderXh.seed() xor 0x1b79).toShort(), (KeyProviderXh.seed() xor 0x231f).toShort()) -> OpenOutBrowser(command)
                    // This branch reads command.data under its own inline-decoded key, not
                    // dataKey, and only checks that the value is non-empty before building
                    // OpenNativeForVue.
                    KeyTable.decodeD("", (XorSeedOq.seed() xor 0xffffbf55.toInt()).toShort()) -> {
                        val value = command.data.optString(KeyTable.decodeE("", (KeyProviderQh.seed() xor 0x238b).toShort()))
                        if (value.takeIf { it.isNotEmpty() } != null) OpenNativeForVue(command) else NoneExecute(command)
                    }
                    // This name is matched but yields NoneExecute, the same result as an unknown
                    // name, although the search stops here.
                    StringDecoderL.decodeA("", (KeyProviderXo.seed() xor 0xffff9955.toInt()).toShort(), (KeyProviderXo.seed() xor 0xffffa65d.toInt()).toShort()) -> NoneExecute(command)
                    StringDecoderE.decodeA("", (KeyProviderQh.seed() xor 0x76c8).toShort(), (KeyProviderQh.seed() xor 0x45c1).toShort()) -> CloseWebView(command)
                    // HAipClctCallAk is reached from this name and also from a second name decoded
                    // inline further down.
                    KeyTable.decodeC("", (KeyProviderQh.seed() xor 0x4e2c).toShort()) -> HAipClctCallAk(command)
                    StringDecoderB.decodeB("", (KeyProviderXo.seed() xor 0xffffa0ce.toInt()).toShort()) -> Elsg(command)
                    // Unlike the data-checked branch above, this name builds HAsappPbcrtAk without
                    // reading command.data.
                    KeyTable.decodeB("", (ConstantProvider.seed() xor 0x626f).toShort()) -> HAsappPbcrtAk(command)
                    KeyTable.decodeA("", (KeyProviderVo.seed() xor 0xffffefd4.toInt()).toShort()) -> RequestSmsAuthNumber(command)
                    StringDecoderB.decodeA("", (ConstantProvider.seed() xor 0x6c8f).toShort(), (ConstantProvider.seed() xor 0x4ba7).toShort()) -> GetNrcvMsgCnt(command)
                    StringDecoderL.decodeB("", (XorSeedOq.seed() xor 0xffffbfa2.toInt()).toShort(), (XorSeedOq.seed() xor 0xffffad0a.toInt()).toShort()) -> CtfMphSms(command)
                    KeyTable.decodeI("", (ConstantProvider.seed() xor 0x5fdb).toShort()) -> StopMediaFile(command)
                    KeyTable.decodeH("", (KeyProviderQh.seed() xor 0x2b78).toShort()) -> CloseCurBrowser(command)
                    StringDecoderM.decodeA("", (KeyProviderVo.seed() xor 0xffffd6b3.toInt()).toShort(), (KeyProviderVo.seed() xor 0xffffd6b1.toInt()).toShort()) -> OpenMapApp(command)
                    StringDecoderP.decodeA("", (KeyProviderXo.seed() xor 0xfffff108.toInt()).toShort(), (KeyProviderXo.seed() xor 0xfffffd9d.toInt()).toShort()) -> FileDownload(command)
                    KeyTable.decodeG("", (KeyProviderXh.seed() xor 0x5362).toShort()) -> GetDeviceStorage(command)
                    StringDecoderF.decodeA("", (XorSeedGy.seed() xor 0xffff933a.toInt()).toShort(), (XorSeedGy.seed() xor 0xffffe029.toInt()).toShort()) -> MydataCertSign(command)
                    KeyTable.decodeF("", (KeyProviderVo.seed() xor 0xffffacca.toInt()).toShort()) -> OpenNative(command)
                    StringDecoderD.decodeA("", (KeyProviderQh.seed() xor 0x308a).toShort(), (KeyProviderQh.seed() xor 0x1d97).toShort()) -> GetEncLocalData(command)
                    KeyTable.decodeE("", (KeyProviderVo.seed() xor 0xffffe87a.toInt()).toShort()) -> OpenQrScan(command)
                    KeyTable.decodeD("", (KeyProviderVo.seed() xor 0xffff8f68.toInt()).toShort()) -> GetUserAgent(command)
                    StringDecoderL.decodeA("", (AssetKeyProvider.seed() xor 0x5826).toShort(), (AssetKeyProvider.seed() xor 0x2cd6).toShort()) -> GetCookie(command)
                    StringDecoderE.decodeA("", (KeyProviderXo.seed() xor 0xffff9e4d.toInt()).toShort(), (KeyProviderXo.seed() xor 0xffff80b6.toInt()).toShort()) -> OpenCallApp(command)
                    KeyTable.decodeC("", (ConstantProvider.seed() xor 0x6151).toShort()) -> GetDateYm(command)
                    StringDecoderB.decodeB("", (KeyProviderVo.seed() xor 0xffffe426.toInt()).toShort()) -> ElsgComs(command)
                    KeyTable.decodeB("", (KeyProviderQh.seed() xor 0x2578).toShort()) -> RtnNativePrv(command)
                    // HAsappCardImgAk appears here a second time under another name; as the first
                    // match wins, the two names do not interfere unless they decode alike.
                    KeyTable.decodeA("", (KeyProviderXo.seed() xor 0xffff9734.toInt()).toShort()) -> HAsappCardImgAk(command)
                    // From here the labels come from inline loops instead of helpers, following
                    // the same rules as the companion fields. This one subtracts base + index and
                    // then offset: with base 2, offset 1 and index 0, a decoded 100 becomes 97.
                    run {
                        val base = (KeyProviderXh.seed() xor 0x7172).toShort().toInt()
                        val offset = (KeyProviderXh.seed() xor 0x34a8).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) - offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> HAsappCardOcrAk(command)
                    // Adds base + index and subtracts offset. With base 6, offset 2 and index 1, a
                    // decoded 100 becomes 105.
                    run {
                        val base = (AssetKeyProvider.seed() xor 0x6371).toShort().toInt()
                        val offset = (AssetKeyProvider.seed() xor 0x5c5d).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + index + decoder.decode(cp) - offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> SessionExpired(command)
                    // Subtracts base xor index. With base 4 at index 1, 4 xor 1 = 5, so a decoded
                    // 100 becomes 95.
                    run {
                        val base = (KeyProviderXh.seed() xor 0x65c2).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base xor index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetDeviceInfo(command)
                    // Subtracts twice base plus index. With base 2 at index 2 the key is 6, so a
                    // decoded 100 becomes 94.
                    run {
                        val base = (KeyProviderQh.seed() xor 0x988).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetStockTradeToken(command)
                    // Adds base, index and offset. With base 3, offset 3 and index 3, a decoded
                    // 100 becomes 109.
                    run {
                        val base = (KeyProviderXh.seed() xor 0x21a0).toShort().toInt()
                        val offset = (KeyProviderXh.seed() xor 0x30e).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + index + decoder.decode(cp) + offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> PrcsAflcmpLgn(command)
                    // Subtracts the table entry xored with (index times offset + base). With entry
                    // 1, offset 2, base 0 and index 1, 2 xor 1 = 3, so a decoded 100 becomes 97.
                    run {
                        val base = (ConstantProvider.seed() xor 0x6149).toShort().toInt()
                        val offset = (ConstantProvider.seed() xor 0x25d0).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * offset + base)))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetDateYmMinMax(command)
                    // Subtracts three times base plus index. With base 1 at index 1 the key is 4,
                    // so a decoded 100 becomes 96.
                    run {
                        val base = (XorSeedGy.seed() xor 0xffff87a4.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + base + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetPeriod(command)
                    // Adds (index times offset) xor base. With offset 2, base 1 and index 2, 4 xor
                    // 1 = 5, so a decoded 100 becomes 105.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffffc5a5.toInt()).toShort().toInt()
                        val offset = (KeyProviderVo.seed() xor 0xffff932f.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(((index * offset) xor base) + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetTimeHm(command)
                    // Adds three times base plus index. With base -1 at index 3 the shift is 0, so
                    // that item passes unchanged.
                    run {
                        val base = (ConstantProvider.seed() xor 0x77ee).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetCstDrmNo(command)
                    // Adds the table entry xored with (2 times base + index times offset). With
                    // entry 2, base 1, offset 1 and index 0, the inner term is 2, 2 xor 2 = 0, and
                    // the item is unchanged.
                    run {
                        val base = (KeyProviderXo.seed() xor 0xffffd3a9.toInt()).toShort().toInt()
                        val offset = (KeyProviderXo.seed() xor 0xffffd6b7.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index * offset)) + value)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> SetCacheData(command)
                    // Adds base + index. With base 9 at index 1, a decoded 100 becomes 110.
                    run {
                        val base = (XorSeedOq.seed() xor 0xffffbfed.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + index + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> CtfFido(command)
                    // Subtracts the table entry xored with (base + index). With entry 6, base 3
                    // and index 0, 6 xor 3 = 5, so a decoded 100 becomes 95.
                    run {
                        val base = (XorSeedOq.seed() xor 0xffffce83.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (base + index)))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> CtfHsVd(command)
                    // Minus (base + index), plus offset. With base 4, offset 1 and index 1, a
                    // decoded 100 becomes 96.
                    run {
                        val base = (XorSeedGy.seed() xor 0xffffc30c.toInt()).toShort().toInt()
                        val offset = (XorSeedGy.seed() xor 0xffffa0a1.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) + offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> SetEncLocalData(command)
                    // Subtracts (index times offset) xor base. With offset 4, base 2 and index 1,
                    // 4 xor 2 = 6, so a decoded 100 becomes 94.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffffe9a1.toInt()).toShort().toInt()
                        val offset = (KeyProviderVo.seed() xor 0xffffbc26.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - ((index * offset) xor base))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> MnmWithdraw(command)
                    // Adds base xor index. With base 8 at index 3, 8 xor 3 = 11, so a decoded 100
                    // becomes 111.
                    run {
                        val base = (AssetKeyProvider.seed() xor 0x3141).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode((base xor index) + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetQuasarixEcid(command)
                    // Adds the table entry xored with (2 times base + index). With entry 1, base 0
                    // and index 1, 1 xor 1 = 0, so the item passes unchanged.
                    run {
                        val base = (AssetKeyProvider.seed() xor 0x738c).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index)) + value)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetScssnData(command)
                    // Subtracts base + index. With base 3 at index 4, a decoded 100 becomes 93.
                    run {
                        val base = (KeyProviderQh.seed() xor 0x1d08).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> HAsappWebscrapAk(command)
                    // Adds twice base plus index. With base 1 at index 0, a decoded 100 becomes
                    // 102.
                    run {
                        val base = (KeyProviderXo.seed() xor 0xffffaf36.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + base + index + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> ElsgAflcmp(command)
                    // Subtracts base + index and then offset. With base 1, offset 2 and index 2, a
                    // decoded 100 becomes 95.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffffe08a.toInt()).toShort().toInt()
                        val offset = (KeyProviderVo.seed() xor 0xffffa723.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + index) - offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetFraudDetectInfo(command)
                    // Adds base + index and subtracts offset. With base 0, offset 0 and index 6, a
                    // decoded 100 becomes 106.
                    run {
                        val base = (KeyProviderXh.seed() xor 0x6e82).toShort().toInt()
                        val offset = (KeyProviderXh.seed() xor 0x37b5).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + index + decoder.decode(cp) - offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> SetStockTradeToken(command)
                    // Subtracts base xor index. With base 5 at index 5 the key is 0, so that item
                    // passes unchanged.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffffd671.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base xor index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> IsRegQuasarixPay(command)
                    // Subtracts twice base plus index. With base 7 at index 1 the key is 15, so a
                    // decoded 100 becomes 85.
                    run {
                        val base = (XorSeedGy.seed() xor 0xffff98f3.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> OpenService(command)
                    // Adds base, index and offset. With base -3, offset -3 and index 0, a decoded
                    // 100 becomes 94.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffffa8b3.toInt()).toShort().toInt()
                        val offset = (KeyProviderVo.seed() xor 0xffffbbc5.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + index + decoder.decode(cp) + offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> CallInAppReview(command)
                    // Subtracts the table entry xored with (index times offset + base). With entry
                    // 2, offset 1, base 1 and index 1, 2 xor 2 = 0, so the item is unchanged.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffffa1b6.toInt()).toShort().toInt()
                        val offset = (KeyProviderVo.seed() xor 0xffffe518.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * offset + base)))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> PlayMediaFile(command)
                    // Subtracts three times base plus index. With base 2 at index 2 the key is 8,
                    // so a decoded 100 becomes 92.
                    run {
                        val base = (XorSeedGy.seed() xor 0xffffb75f.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(decoder.decode(cp) - (base + base + base + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetScssn(command)
                    // Adds (index times offset) xor base. With offset 3, base 1 and index 1, 3 xor
                    // 1 = 2, so a decoded 100 becomes 102.
                    run {
                        val base = (XorSeedOq.seed() xor 0xffffc3b5.toInt()).toShort().toInt()
                        val offset = (XorSeedOq.seed() xor 0xffff8987.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(((index * offset) xor base) + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> GetGhcHealthGrade(command)
                    // Adds three times base plus index. With base 2 at index 0 the shift is 6, so
                    // a decoded 100 becomes 106.
                    run {
                        val base = (AssetKeyProvider.seed() xor 0x728c).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> HAipClctCallAk(command)
                    // Adds the table entry xored with (2 times base + index times offset). With
                    // entry 1, base 1, offset 1 and index 1, 3 xor 1 = 2, so a decoded 100 becomes
                    // 102.
                    run {
                        val base = (KeyProviderQh.seed() xor 0x64b).toShort().toInt()
                        val offset = (KeyProviderQh.seed() xor 0x2fc8).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (base + base + index * offset)) + value)
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> MnmAflcmpRLgnAk(command)
                    // Adds base + index. With base -100 at index 0, a decoded 100 becomes 0, which
                    // is then passed to encode.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xfffff73f.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            codePoints[index] = decoder.encode(base + index + decoder.decode(cp))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> ShareOs(command)
                    // Subtracts the table entry xored with (base + index). With entry 4, base 1
                    // and index 1, 4 xor 2 = 6, so a decoded 100 becomes 94; a name matching
                    // nothing down to here falls to NoneExecute.
                    run {
                        val base = (KeyProviderVo.seed() xor 0xffff9077.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val decoder = CharDecoder.of(cp)
                            val value = decoder.decode(cp)
                            val keys = KeyTable.keys
                            codePoints[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (base + index)))
                            index++
                        }
                        String(codePoints, 0, index)
                    } -> SendFDSClctInf(command)
                    else -> NoneExecute(command)
                }
                // The executor leaves as Any?, and callers cast it back to JsExecutor.
                executor
            }
            else -> dispatchFallback(selector, *os)
        }
    }

    /**
     * Receives the selector already reduced by dispatchCommand and reduces it again by the same
     * modulus, which leaves any non-negative selector below the modulus unchanged. Remainder 1
     * goes back into the factory through getJsExecutor; any other remainder gives null.
     */
    private fun dispatchFallback(i: Int, vararg os: Any?): Any? {
        return when (i % (0x67230008 xor ConstantProvider.seed())) {
            1 -> {
                // Same precondition as selector 4: os[0] must be a JsCommand, or the cast throws.
                val command: JsCommand = os[0] as JsCommand
                // getJsExecutor calls dispatchCommand again with its own fixed selector, so
                // whether this ends in an executor depends on that selector's remainder.
                getJsExecutor(command)
            }
            else -> null
        }
    }

    /**
     * Public entry that forwards any selector and arguments unchanged. The result may be an
     * executor or null, depending on the branch reached, so callers must check or cast it.
     */
    operator fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatchCommand(i, *os)
    }

    /**
     * Goes through dispatchCommand with a fixed selector and casts the result. If that selector
     * reaches a branch that returns null, the cast throws instead of returning.
     */
    fun createExecutor(command: JsCommand): JsExecutor {
        return dispatchCommand(153185, command) as JsExecutor
    }

    /**
     * Private, so within this class its only caller is branch 1 of dispatchFallback.
     */
    private fun getJsExecutor(command: JsCommand): JsExecutor {
        // Uses a different fixed selector from createExecutor; its remainder under the seed-based
        // modulus decides whether it reaches selector 4, branch 1 of dispatchFallback, or null.
        return dispatchCommand(210632, command) as JsExecutor
    }
}
