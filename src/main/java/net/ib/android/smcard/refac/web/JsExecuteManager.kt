package net.ib.android.smcard.refac.web

import com.belrelor.appcard.AppCardManager
import javax.inject.Inject
import net.ib.android.smcard.refac.web.data.JsCommand
import net.ib.android.smcard.refac.web.data.JsExecutor
import net.ib.android.smcard.web.smartweb.ui.BaseWebView
import timber.log.Timber

/**
 * Runs the JS commands of a BaseWebView page: jsExecutorFactory turns a command into its executor,
 * which runs on the view's thread.
 */
class JsExecuteManager @Inject constructor(
    @JvmField val webView: BaseWebView,
    @JvmField val jsExecutorFactory: JsExecutorFactory,
    @JvmField val appCardManager: AppCardManager
) {
    fun execute(command: JsCommand) {
        val executor = jsExecutorFactory.createExecutor(command)
        webView.post { run(executor) }
    }

    private fun run(executor: JsExecutor) {
        when (executor) {
            else -> Timber.w("no action for ${executor.javaClass.simpleName}")
        }
    }
}
