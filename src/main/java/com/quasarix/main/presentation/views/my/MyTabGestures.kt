/*
 * Wires tap and long-press detection for one tab. A tap selects that tab through onTabSelect, and
 * a long press vibrates and then opens the tab order editor.
 */
package com.quasarix.main.presentation.views.my

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.quasarix.main.presentation.model.MyTabData

internal suspend fun PointerInputScope.myTabGestures(
    context: Context,
    showMyTabOrderEdit: () -> Unit,
    onTabSelect: (tab: MyTabData) -> Unit,
    tab: MyTabData,
) {
    // detectTapGestures keeps suspending and handling gestures until the pointer input coroutine
    // is cancelled.
    detectTapGestures(
        onLongPress = MyTabLongPress(context, showMyTabOrderEdit),
        onTap = MyTabSelect(onTabSelect, tab),
    )
}
