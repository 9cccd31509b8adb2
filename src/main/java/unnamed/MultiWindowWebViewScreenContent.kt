/*
 * Renders a multi-window web screen as a composable lambda. invoke passes the changed flags
 * through Dispatcher and then calls Content. Content skips when Compose allows it. Otherwise it
 * draws one MultiWindowWebView per state inside a replace group and logs any page load status. It
 * also shows QuaviFen when that data is valid, and closing QuaviFen dispatches a call before the
 * model finishes it.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel

class MultiWindowWebViewScreenContent(private val stateList: State<List<WebViewState>>,
		private val model: BaseWebViewModel,
		private val urlIntentResolver: UrlIntentResolver,
		private val bridgeInterface: BridgeInterface,
		private val url: String?,
		private val shouldOverrideUrl: (WebView, String) -> Boolean,
		private val isMultiWindow: Boolean,
		private val pageState: State<ScreenState>,
		private val loading: State<Boolean>,
		private val eventState: State<WebViewEventState>,
		private val quaviFenData: State<QuaviFenViewData>
): Function2<Any?, Any?, Any?> {

	/**
	 * The extra-argument array has zero or one slot, chosen from an STLcnt result. The method
	 * always returns Unit.
	 */
	override fun invoke(composer: Any?, changed: Any?): Any? {
		// the changed flags are converted through the call dispatcher
		this.Content(composer as Composer, Dispatcher.dispatch(changed as Number, Dispatcher.ID_INVOKE, arrayOfNulls<Any>(if (STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt() <= 1) 0 else 1)) as Int)
		return Unit
	}

	fun Content(composer: Composer, v: Int) {
		// Skips only when the masked flags equal 1 or 2 (picked from an STLcnt result) and the
		// composer reports skipping.
		if ((v and 0xb) == (if (STLcnt.STLcol(-1418451966, 1508354749, byteArrayOf(99), -188700743, false).toInt() > 1) 2 else 1) && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// This start must pair with endReplaceGroup below, or the composer's group stack
			// becomes unbalanced.
			composer.startReplaceGroup(if (STLcnt.STLcop(1654197972, 1485911212, byteArrayOf(), 972329543, 1057915452, false).toInt() <= -1768150781) -1768150782 else -1768150781)
			val states = getStateList(this.stateList)
			STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt()
			for (state in states) {
				STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt()
				// Every window shares the model, page state, resolver, bridge, URL and loading
				// flag; only its own WebViewState differs. An empty list draws no web view.
				MultiWindowWebView(state, this.model, getPageState(this.pageState), this.urlIntentResolver, this.bridgeInterface, this.url, this.shouldOverrideUrl, this.isMultiWindow, getBooleanState(this.loading), composer, 4680, if (STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt() > 1) 1 else 0)
			}

			composer.endReplaceGroup()
			
			val pageLoadStatus = getWebViewEventState(this.eventState).pageLoadStatus
			if (pageLoadStatus != null) {
				STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt()
				Logger.log(Logger.INSTANCE, null, this.model.javaClass.simpleName + " : PageLoadStatus :" + pageLoadStatus.status.name, STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt() > 1, if (STLcnt.STLcok(486245831, byteArrayOf(26), -188228971, 537690531, false).toInt() > 4) 5 else 4, null)
			}

			val viewData: QuaviFenViewData = getStateQuaviFenViewData(this.quaviFenData)
			STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt()
			// Invalid data becomes null, so QuaviFen is shown only for valid data.
			val quaviFenState: QuaviFenViewData? = if (viewData.isValid()) viewData else null
			if (quaviFenState != null) {
				STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt()
				// Login state and app-card readiness are read on each composition, and the close
				// callback routes to finishQuaviFen.
				showQuaviFen(quaviFenState, this.bridgeInterface.accountManger.isLogin(), AppCardChecker.Companion.isReady(this.bridgeInterface.appCardManager, false, 1, null), true, null, { finishQuaviFen(this.model) }, composer, QuaviFenViewData.`$stable` or 0xc00, 16)
			}
		}
	}

	companion object {
		private fun finishQuaviFen(model: BaseWebViewModel) {
			val dispatchArg = STLcnt.STLcon(byteArrayOf(), -1516138454, -1556223409, -2073496805, -153568243, false)
			// hand the model and the extra argument to the call dispatcher
			val args = arrayOfNulls<Any>(if (STLcnt.STLcol(-1418451966, 1508354749, byteArrayOf(99), -188700743, false).toInt() > 1) 2 else 1)
			// The slot indexes, like the array size, come from STLcnt results.
			args[if (STLcnt.STLcor(-1209682437, 783206460, 697615528, 1483922985, byteArrayOf(-7), false).toInt() > 1) 1 else 0] = model
			args[if (STLcnt.STLcoq(311276409, -1484806813, 991057553, byteArrayOf(-20), 1345675635, false).toInt() <= 0) 0 else 1] = dispatchArg
			Dispatcher.dispatch(null, Dispatcher.ID_CALL, args)
			model.finishQuaviFen()
		}
	}
}
