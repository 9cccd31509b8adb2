package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs UtilityButton40 with the same arguments when its scope recomposes
fun utilityButton40Restart(modifier: Modifier, text: String, onClickEvent: () -> Unit): @Composable () -> Unit =
{
    UtilityButton40(modifier, text, onClickEvent)
}
