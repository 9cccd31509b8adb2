/*
 * Builds the Compose content for WebViewActivity by handing WebViewScreen the activity's view
 * model, URL dispatch manager and the activity itself as bridge, plus two callbacks. The URL
 * callback either launches an external Intent, loads the URL through the view model, opens a
 * rewritten out-link, or returns false so the caller handles the URL. The header-event callback
 * finishes on CLOSE; otherwise it either sends a terms result Bundle back to the activity or asks
 * the view model to go back. Both callbacks are remembered keyed on the activity, so they are
 * rebuilt only for a new activity instance.
 */
package com.quasarix.webview.presentation.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.enums.UserAgentType
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.util.compose.component.HeaderEventType

import unnamed.ConditionDispatcher
import unnamed.MemberDispatcher
import unnamed.ServerEnvironment
import unnamed.StaticDispatcher
import unnamed.StringCipher
import unnamed.UriDispatcher
import unnamed.WebViewScreen

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * no-argument composable lambda is expected.
 */
internal class WebViewActivityInitUi11 (
    private val activity: WebViewActivity,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        WebViewScreen(
            viewModel = activity.viewModel,
            urlDispatchManager = activity.urlDispatchManager,
            bridgeInterface = activity,
            onSelectDirectUrl = remember(activity) { selectDirectUrl@{ view: WebView, url: String? ->
                if (if (url != null && (StaticDispatcher.call(url, StaticDispatcher.LENGTH,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(-483506142, 583635112, byteArrayOf(),
                        -1271487972, 2013325112, false)) > 1) 1 else 0)) as Int) != 0)
                        Integer.parseInt(StringCipher.decrypt(-483506142, 583635112, byteArrayOf(), -1271487972,
                        2013325112, false)) > 1
                    else Integer.parseInt(StringCipher.decrypt(-1511069392, byteArrayOf(-110), -1859624364,
                        -1110286003, false)) > 0) {
                    // When the first check passes, the URL is refused only if the decoded value is
                    // at most 1; otherwise control falls through to the final true.
                    if (Integer.parseInt(StringCipher.decrypt(-483506142, 583635112, byteArrayOf(), -1271487972,
                            2013325112, false)) <= 1) {
                        return@selectDirectUrl false
                    }
                } else if (ConditionDispatcher.dispatch(null, ConditionDispatcher.CHECK_STATE, arrayOf<Any?>()) as Boolean) {
                    // The action string and the Uri, produced by UriDispatcher from the URL, both
                    // come from calls whose results are cast directly.
                    val intent = Intent(StringCipher.decrypt(1068813829, -1650371630, byteArrayOf(), false),
                        UriDispatcher.invokeCall(null, UriDispatcher.ROUTE_STATE, arrayOf<Any?>(url)) as Uri)
                    activity.startActivity(intent)
                } else if (ConditionDispatcher.dispatch(null, ConditionDispatcher.CHECK_STATE,
                        arrayOf<Any?>(url, ServerEnvironment.current.hostProvider.getHost(), false, 2, null)) as Boolean) {
                    // This branch's check receives the URL and the current environment's host;
                    // when it passes, the page stays in this WebView.
                    activity.viewModel.loadUrl(url, view)
                } else if (activity.outLinkManager.checkOutLink(
                        (MemberDispatcher.invokeByCode(view, MemberDispatcher.URL_STATE, arrayOfNulls<Any>(0)) as String?)
                            ?: StringCipher.decrypt(byteArrayOf(), 529197327, -1273272173, 1144912240, false), url)) {
                    // The view's current URL, or a decoded fallback when that is null, is passed
                    // with the target to both the check and the rewrite, so both see the same
                    // inputs.
                    val outLink = activity.outLinkManager.replaceWithOutLink(
                        (MemberDispatcher.invokeByCode(view, MemberDispatcher.URL_STATE, arrayOfNulls<Any>(0)) as String?)
                            ?: StringCipher.decrypt(byteArrayOf(), 529197327, -1273272173, 1144912240, false), url)
                    activity.startActivity(Intent(StringCipher.decrypt(1068813829, -1650371630, byteArrayOf(), false),
                        UriDispatcher.invokeCall(null, UriDispatcher.ROUTE_STATE, arrayOf<Any?>(outLink)) as Uri))
                } else {
                    // False tells WebViewScreen the URL was not consumed here.
                    return@selectDirectUrl false
                }
                // Every branch that launched or loaded something reports the URL as handled.
                true
            }},
            userAgentType = activity.userAgentManager.getUserAgent(UserAgentType.entries),
            onSelectSystemEvent = remember(activity) {{ eventType: HeaderEventType ->
                if (eventType == HeaderEventType.CLOSE) {
                    activity.finish()
                } else {
                    // The StaticDispatcher result on secondLevelCode picks which decoded
                    // comparison decides between returning a terms result and plain back
                    // navigation.
                    if (if ((StaticDispatcher.call(activity.viewModel.termsData.secondLevelCode, StaticDispatcher.LENGTH,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(-483506142, 583635112,
                            byteArrayOf(), -1271487972, 2013325112, false)) > 1) 1 else 0)) as Int) > 0)
                            Integer.parseInt(StringCipher.decrypt(-1511069392, byteArrayOf(-110), -1859624364,
                            -1110286003, false)) > 0
                        else Integer.parseInt(StringCipher.decrypt(-483506142, 583635112, byteArrayOf(),
                            -1271487972, 2013325112, false)) > 1) {
                        // isAgree can be true only when the page does not need its own agree
                        // button; isBack marks the request as a back navigation.
                        val result = WebTermsResult(
                            isAgree = !activity.viewModel.termsData.isNeedWebAgreeButton &&
                                Integer.parseInt(StringCipher.decrypt(-1511069392, byteArrayOf(-110), -1859624364,
                                -1110286003, false)) > 0,
                            requestData = WebPageCallData(
                                secondLevelCode = activity.viewModel.termsData.secondLevelCode,
                                isBack = true,
                            ),
                        )
                        // The result is written into a fresh Bundle by MemberDispatcher under a
                        // decoded key before being passed to sendResultTerms.
                        activity.sendResultTerms(Bundle().apply {
                            MemberDispatcher.invokeByCode(this, MemberDispatcher.BUNDLE_STATE, arrayOf<Any?>(
                                StringCipher.decrypt(-259985693, -1005841458, -2100950341, -142624570, byteArrayOf(),
                                false), result))
                        })
                    } else {
                        val shouldFinish = activity.viewModel.goBack { _ ->
                            Integer.parseInt(StringCipher.decrypt(-483506142, 583635112, byteArrayOf(), -1271487972,
                                2013325112, false)) > 1
                        }
                        // Only an explicit false finishes the activity; true or null leaves it
                        // open.
                        if (shouldFinish == false) {
                            activity.finish()
                        }
                    }
                }
            }},
        )
    }
}
