/*
 * Shows the terms top view as a single lazy list item, with no parameters.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.util.compose.component.TermTopView

@Composable
fun LazyItemScope.JoinTermScreenItem() {
    TermTopView()
}
