package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.client.QuasarixWebViewClient
import com.quasarix.web.domain.module.web.ErrorType
import com.quasarix.web.domain.module.web.PageStatus
import com.quasarix.webview.presentation.views.WebViewActivity
import com.quasarix.webview.presentation.views.WebViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job 63 (web pages): the web screens' composable gives each web view the app's page-event client, so a page's start
// and finish reach the view model's event state (WebViewActivity's FINISHED branch, the error screens' reset).
// The page-error event itself is not driven: PageError.handleError asks the request through a hidden call first.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewTest {

    @Test
    fun pageStartAndFinishReachTheViewModel() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(WebViewActivity::class.java).get()
        val vm = WebViewModel(SavedStateHandle(), RuntimeEnvironment.getApplication())
        val bridge = edgeFake<BridgeInterface> { if (it.name == "getActivity") screen else null }
        // The tests are compiled without the Compose plugin, so the composable and setContent are called in their compiled form.
        val webView = Class.forName("unnamed.WebViewKt").methods.single { it.name == "WebView" }
        val content = { composer: Composer, _: Int ->
            webView.invoke(null, vm, unbuilt(UrlIntentResolver::class.java), bridge, false, { _: Any?, _: Any? -> false }, "ua", composer, 0, 0)
            Unit
        }
        Class.forName("androidx.activity.compose.ComponentActivityKt").methods.single { it.name == "setContent" }
            .invoke(null, host, null, content)
        shadowOf(Looper.getMainLooper()).idle()

        val view = vm.webViews.value.single().webView!!
        val client = shadowOf(view).webViewClient
        assertTrue(client is QuasarixWebViewClient)
        vm._pageError.value = PageError(ErrorType.MAIN_FRAME, "https://m.example.com/a", "https://m.example.com/a", -2, "offline", null)
        client.onPageStarted(view, "https://m.example.com/b", null)
        assertEquals(PageLoadStatus(PageStatus.STARTED, "https://m.example.com/b"), vm.eventState.value.pageLoadStatus)
        assertNull(vm.pageError.value)
        client.onPageFinished(view, "https://m.example.com/b")
        assertEquals(PageLoadStatus(PageStatus.FINISHED, "https://m.example.com/b"), vm.eventState.value.pageLoadStatus)
    }
}
