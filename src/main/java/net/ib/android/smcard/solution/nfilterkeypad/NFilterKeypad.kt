/*
 * Wraps one NFilter built for the activity. show sets the maximum length and a click listener,
 * then opens the keypad type it is given. Each result the keypad hands back is stored in lastInput
 * before the caller's listener sees it. plainString and encString read that stored result, and
 * nFilterClear drops it along with the keypad's own input.
 */
package net.ib.android.smcard.solution.nfilterkeypad

import android.app.Activity
import android.view.View
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterTO

// Secure keypad of the old screens: opens nFilter's number or character keypad and keeps the last input it handed over.
class NFilterKeypad(activity: Activity) {

    private val nFilter = NFilter(activity)
    private var lastInput: NFilterTO? = null

    val plainString: String
        get() = lastInput?.plainData ?: ""

    val encString: String
        get() = lastInput?.encData ?: ""

    val isVisible: Boolean
        get() = isNFilterViewVisibility() == View.VISIBLE

    init {
        nFilter.setPlainDataEnable(true)
    }

    fun showNumberNFilter(maxLength: Int, listener: (NFilterTO) -> Unit) = show(NFilter.KEYPADNUM, maxLength, listener)

    fun showQwertyNFilter(maxLength: Int, listener: (NFilterTO) -> Unit) = show(NFilter.KEYPADCHAR, maxLength, listener)

    private fun show(keypadType: Long, maxLength: Int, listener: (NFilterTO) -> Unit) {
        nFilter.setMaxLength(maxLength)
        // lastInput is updated first, so the listener can already read plainString and encString.
        nFilter.setOnClickListener { to ->
            lastInput = to
            listener(to)
        }
        nFilter.onViewNFilter(keypadType)
    }

    fun isNFilterViewVisibility(): Int = nFilter.isNFilterViewVisibility()

    fun closeNFilter() {
        nFilter.nFilterClose(View.GONE)
    }

    fun nFilterClear() {
        lastInput = null
        nFilter.nFilterClear()
    }
}
