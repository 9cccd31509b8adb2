package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

// Re-runs UtilityButton32Icon with the same arguments when its scope recomposes
fun utilityButton32IconRestart(text: String, buttonType: ButtonType, icon: Painter?, iconDescription: String?, enabled: Boolean, onClickEvent: (Boolean) -> Unit): @Composable () -> Unit = {
    UtilityButton32Icon(text, buttonType, icon, iconDescription, enabled, onClickEvent
    )
}
