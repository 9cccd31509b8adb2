/*
 * Drives authParentResultHandler twice with one shared command holder and a page model that
 * records scripts instead of running them. The OK result adds one script; the CANCELED result must
 * throw, and the script count afterwards shows it added none.
 */
package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthParentCommand
import unnamed.JsCommand
import unnamed.PageResult

// Job 64 (JS bridge, parent consent): when the parent-consent screens end, the page's callback is run with the answer;
// when they are cancelled, the command fails (BridgeFailException carrying the command) and the page gets no answer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthParentResultHandlerTest {

    /**
     * Each script given to evaluateJavascript is kept in scripts, so the test can count and read
     * them without a WebView.
     */
    private class PageModel : BaseWebViewModel() {
        val scripts = mutableListOf<String>()
        override fun initialize() {}
        override fun evaluateJavascript(function: String, webView: WebView?) { scripts += function }
    }

    @Test
    fun consentEndsInThePagesCallbackOrAFailedCommand() = runBlocking {
        val model = PageModel()
        // The func "authParent" and callback "onAuthParent" set here are the values the assertions
        // read back from both paths.
        val holder = AuthParentCommand(JsCommand("authParent", "onAuthParent"))

        authParentResultHandler(ActivityResult(Activity.RESULT_OK, null), holder, model)
        assertEquals(1, model.scripts.size)
        // The script itself is the failure message; it must start by calling the callback named in
        // the command.
        assertTrue(model.scripts.single(), model.scripts.single().startsWith("onAuthParent("))

        // runCatching keeps the thrown exception so its type and its carried command can be
        // checked.
        val failure = runCatching { authParentResultHandler(ActivityResult(Activity.RESULT_CANCELED, null), holder, model) }
            .exceptionOrNull()
        assertTrue(failure is BridgeFailException)
        val command = ((failure as BridgeFailException).bridgeError as PageResult).command
        assertEquals("authParent", command.func)
        assertEquals("onAuthParent", command.callback)
        // Still one script: the cancelled result evaluated nothing on the page.
        assertEquals(1, model.scripts.size)
    }
}
