/*
 * Renders the secondary, pill-shaped button that finishes tab-order editing, as an object that can
 * be passed wherever a composable taking an AnimatedVisibilityScope is expected. The caller owns
 * changedPositions and updates it while editing; a click reads it and passes a copy to onComplete.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.main.presentation.R
import com.quasarix.util.compose.component.BasicButton
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.QuasarixTypography

class MyTabOrderCompleteButton(
    private val onComplete: (List<Int>) -> Unit,
    private val changedPositions: MutableState<List<Int>>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val modifier = Modifier
            .padding(bottom = 10.dp)
            .height(48.dp)

        val paddingValues = PaddingValues(horizontal = 20.dp)

        BasicButton(
            modifier = modifier,
            type = ButtonType.SECONDARY,
            values = paddingValues,
            shape = RoundedCornerShape(24.dp),
            text = stringResource(
                id = R.string.my_tab_order_edit_complete_btn,
            ),
            style = QuasarixTypography.style1620Bold,
            // Click handler is only recreated when onComplete changes
            onClickEvent = remember(onComplete) {
                {
                    // The state is read when the button is clicked, not when the lambda is
                    // remembered, so the callback sees the latest positions even though remember
                    // is keyed only on onComplete; toList hands over a separate list, so later
                    // writes to the state do not change it.
                    onComplete(changedPositions.value.toList())
                }
            },
        )
    }
}
