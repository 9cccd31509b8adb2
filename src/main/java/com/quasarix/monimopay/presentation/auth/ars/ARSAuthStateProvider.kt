/*
 * Supplies every ARSAuthState constant, in declaration order, as a Compose preview parameter, so a
 * preview renders for each state.
 */
package com.quasarix.monimopay.presentation.auth.ars

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.quasarix.monimopay.presentation.auth.ars.data.ARSAuthState

class ARSAuthStateProvider : PreviewParameterProvider<ARSAuthState> {
    override val values: Sequence<ARSAuthState> = ARSAuthState.entries.asSequence()
}
