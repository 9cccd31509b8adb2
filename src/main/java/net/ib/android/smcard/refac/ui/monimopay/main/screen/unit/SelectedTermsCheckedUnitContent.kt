/*
 * Passes the title, checked flag and link callback straight through to SelectedTermsCheckedUnit,
 * adding no state or logic of its own.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable

/**
 * Recomposes [SelectedTermsCheckedUnit] with the given arguments.
 */
@Composable
fun SelectedTermsCheckedUnitContent(title: String, checked: Boolean, onLinkInvoke: () -> Unit) {
    SelectedTermsCheckedUnit(title = title, checked = checked, onLinkInvoke = onLinkInvoke)
}
