/*
 * A TimerTask counts down the client's remaining timeout, and the companion reports a timeout as a
 * web view error. Each run subtracts INTERVAL from mTimeoutMilliSec. At zero or below it posts a
 * BaseWebClientTimeoutCallback to the web view and clears the timeout. handleTimeout passes the
 * current URL to webViewErrorCallback with ERROR_TIMEOUT. Every entry point goes through an
 * opcode. The opcode's remainder, modulo a value mixed with ConstantProvider.value(), picks the
 * branch, and unmatched remainders return null.
 */
package net.ib.android.smcard.web.smartweb.base

import android.webkit.WebViewClient
import java.util.TimerTask
import kh.ConstantProvider
import timber.log.Timber

class BaseWebClientTimeoutTask internal constructor(private val client: BaseWebClient) :
    TimerTask() {
    private fun tick(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            7829 -> {
                try {
                    // For example, with 3000 ms left and an INTERVAL of 1000, the third tick
                    // brings the value to 0 and fires the callback.
                    client.mTimeoutMilliSec -= client.INTERVAL.toLong()
                    if (client.mTimeoutMilliSec <= 0) {
                        // TimerTask runs on the Timer's background thread, so the callback is
                        // posted to run on the web view's thread.
                        client.mWebView.post(
                            BaseWebClientTimeoutCallback(
                                client
                            )
                        )
                        client.clearTimeout()
                    }
                } catch (e: Exception) {
                    // Any failure in the countdown is logged, and the timeout is cleared so the
                    // error path also stops the countdown.
                    Timber.e(e)
                    client.clearTimeout()
                }
                return null
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = tick(opcode, *args)
    override fun run() {
        tick(515251)
    }

    companion object {
        public fun lambdaBody(client: BaseWebClient?) {
            handleTimeout(555293, client)
        }

        private fun runTimeoutCallback(client: BaseWebClient) {
            handleTimeout(172335, client)
        }

        /**
         * Branch 1 calls runTimeoutCallback, which re-enters here with its own opcode; branch 3
         * does the actual error report.
         */
        fun handleTimeout(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x67230008 xor ConstantProvider.value())) {
                1 -> {
                    runTimeoutCallback(args[0] as BaseWebClient)
                    return null
                }

                3 -> {
                    // 타임아웃 시 현재 페이지 url 을 에러 콜백으로 전달
                    val client = args[0] as BaseWebClient
                    var url: String? = client.mWebView.getUrl()
                    // A null or empty URL becomes "", so the url!! below cannot throw; otherwise
                    // getUrl() is read again.
                    if (url == null || url.length == 0) {
                        url = ""
                    } else {
                        url = client.mWebView.getUrl()
                    }

                    client.webViewErrorCallback(
                        url!!, WebViewClient.ERROR_TIMEOUT,
                        ""
                    )
                    return null
                }

                else -> return null
            }
        }
    }
}
