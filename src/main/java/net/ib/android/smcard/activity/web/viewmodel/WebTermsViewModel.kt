/*
 * Builds the state for a web terms screen from call data kept in the SavedStateHandle and reports
 * back whether the user agreed. At construction, invalid call data immediately sets a failed
 * result, while valid data emits one screen event carrying the URL to load. After that,
 * handleEvent turns a web result or a back press into a WebTermsResult on sendResult. Every result
 * carries the same eventData, so the caller gets back the data it sent. The key strings used by
 * this class are rebuilt at run time by small code point loops, each seeded from its own key
 * provider.
 */
package net.ib.android.smcard.activity.web.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import guard.BooleanText
import guard.CharDecoder
import guard.CodePointReader
import guard.EventLiveData
import guard.ResultKeyProvider
import guard.StateKeyProvider
import guard.UrlKeyProvider

import net.ib.android.smcard.activity.web.data.Cancel
import net.ib.android.smcard.activity.web.data.SendResult
import net.ib.android.smcard.activity.web.data.WebTermShowData
import net.ib.android.smcard.activity.web.data.WebTermsEvent
import net.ib.android.smcard.activity.web.data.WebTermsResult
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.ui.terms.data.WebPageCallData

import org.json.JSONObject

class WebTermsViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {

    /**
     * calling app -> this activity 로 부터 받은 데이타
     */
    val eventData: WebPageCallData = savedStateHandle.get<WebPageCallData>(run {
        // 저장된 호출 데이타 키 복호화
        val key = (StateKeyProvider.seed() xor 0x69c1).toShort().toInt()
        // The buffer is sized by UTF-16 length, which is never smaller than the code point count,
        // so every decoded code point fits. Each value is shifted down by the 16-bit key xor its
        // position.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            chars[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key xor index))
            index++
        }
        // Only the first index slots are used, because surrogate pairs yield fewer code points
        // than chars.
        String(chars, 0, index)
    }) ?: WebPageCallData()


    /************** ui 로 전달되는 이벤트 stream *****************/

    /**
     * web 화면 보여주는 설정 이벤트
     */
    private val _showScreenEvent = EventLiveData<WebTermShowData>()
    /**
     * Exposed read-only so only this view model can post screen events.
     */
    val showScreenEvent: LiveData<WebTermShowData> = _showScreenEvent


    /**
     * webview에서 약관동의 눌러서 끝났음을 알리는 정보
     */
    private val _sendResult = MutableLiveData<WebTermsResult>()
    val sendResult: LiveData<WebTermsResult> = _sendResult

    /**
     * 웹 동의 버튼이 필요 없는 경우에만 제목을 표시함.
     */
    val hasTitle: Boolean = eventData.isNeedWebAgreeButton.not()

    /**
     * At most one stream is set here: sendResult for invalid data, showScreenEvent otherwise. The
     * UI must observe both to react to the start state.
     */
    init {
        if (!eventData.isValid()) {
            // 유효하지 않은 데이타는 바로 실패 결과 전달
            _sendResult.value = WebTermsResult(false, eventData)
        } else {
            _showScreenEvent.value = getShowScreenData(
                eventData.pageUrl,
                eventData.didAgree,
                eventData.isNeedWebAgreeButton
            )
        }
    }


    /**
     * 사용자 동작 이벤트 처리
     */
    fun handleEvent(event: WebTermsEvent) {
        when (event) {
            is SendResult -> processWebResult(event.result)
            Cancel -> {
                // Cancel is matched by identity, so it is a single instance, unlike SendResult,
                // which carries a payload.
                processWebCancelResult()
            }
        }
    }

    /**
     * web에서 약관 동의한 결과 처리
     */
    private fun processWebResult(jsonObject: JSONObject?) {
        // 결과 처리
        val resultType = jsonObject?.get(run {
            // A null jsonObject skips the lookup, so resultType is null and the comparison below
            // fails. With org.json, a missing field makes get throw JSONException instead of
            // giving null.
            val key = (ResultKeyProvider.seed() xor 0xffffeff2.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                chars[index] = decoder.toCodePoint(key + key + index + decoder.toValue(codePoint))
                index++
            }
            String(chars, 0, index)
        })
        // This uses equals on the raw value, so the result is success only when the field holds an
        // equal String. A number or boolean counts as failure.
        val isSuccessWebAgreement = resultType == run {
            val key = (ResultKeyProvider.seed() xor 0xffff86fe.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                chars[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + index))
                index++
            }
            String(chars, 0, index)
        }

        // The result is always built, so a null or mismatched payload is still reported as a
        // failed agreement.
        val result = WebTermsResult(isSuccessWebAgreement, eventData)
        _sendResult.value = result
    }

    /**
     * back 버튼 원래 처리
     */
    private fun processWebCancelResult() {
        // Cancel fails only when the page needs the web agree button. Otherwise leaving a plain
        // page counts as success.
        val result = if (eventData.isNeedWebAgreeButton) {
            // web 결과 결합되는 경우, 강제종료는 실패
            WebTermsResult(false, eventData)
        } else {
            // web 결과 결합 없는 경우, 일반 웹 경우에서는 강제종료 성공으로 여겨야 함
            WebTermsResult(true, eventData)
        }
        _sendResult.value = result
    }

    private fun getShowScreenData(
        pageUrl: String,
        didAgree: Boolean,
        needAgreeButton: Boolean
    ): WebTermShowData {
        val termsUrl = getTermsWebPageUrl(pageUrl, didAgree, needAgreeButton)
        return WebTermShowData(termsUrl)
    }


    /**
     * A page without an agree button loads pageUrl unchanged. Otherwise the URL is AppOption's
     * base, a decoded segment, pageUrl, a second decoded segment, and BooleanText's text for
     * didAgree, in that order.
     */
    private fun getTermsWebPageUrl(pageUrl: String, didAgree: Boolean, needAgreeButton: Boolean): String {
        return if (needAgreeButton.not()) {
            pageUrl
        } else {
            StringBuilder()
                .append(AppOption.getInstance().quasarixUrl)
                .append(run {
                    // Both numbers come from the same seed with different constants. Each code
                    // point is shifted up by key plus its position, less offset.
                    val key = (UrlKeyProvider.seed() xor 0x20df).toShort().toInt()
                    val offset = (UrlKeyProvider.seed() xor 0x4703).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        chars[index] = decoder.toCodePoint(key + index + decoder.toValue(codePoint) - offset)
                        index++
                    }
                    String(chars, 0, index)
                })
                .append(pageUrl)
                .append(run {
                    // Here the shift is subtracted: value minus (key + index) minus offset.
                    val key = (UrlKeyProvider.seed() xor 0x3da0).toShort().toInt()
                    val offset = (UrlKeyProvider.seed() xor 0x2865).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        chars[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + index) - offset)
                        index++
                    }
                    String(chars, 0, index)
                })
                .append(BooleanText.toText(didAgree))
                .toString()
        }
    }

}
