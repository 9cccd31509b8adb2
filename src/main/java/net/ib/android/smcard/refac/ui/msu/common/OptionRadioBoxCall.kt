/*
 * Packages a call to OptionRadioBox as a Function2<Composer, Int, Unit>, capturing all nine
 * arguments at construction and passing them on in the same order whenever invoke runs.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class OptionRadioBoxCall(
    private val modifier: Modifier,
    private val type: OptionRadioBoxType,
    private val enable: Boolean,
    private val isOn: Boolean,
    private val icon: Painter,
    private val contentDescription: String,
    private val text: String,
    private val subText: String,
    private val onClickEvent: () -> Unit
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The Composer and Int parameters go unused here.
        OptionRadioBox(modifier, type, enable, isOn, icon, contentDescription, text, subText, onClickEvent)
    }
}
