/*
 * Previews UtilityButton32 with the home menu icon. isActive defaults to true, and because no
 * parameter provider is attached, the preview uses that default.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.ib.android.smcard.R

@Preview(showBackground = true)
@Composable
fun PreviewUtilityButton32(isActive: Boolean = true) {
    UtilityButton32(
        id = R.drawable.ic_menu_24_home,
        isActive = isActive,
        action = { }
    )
}
