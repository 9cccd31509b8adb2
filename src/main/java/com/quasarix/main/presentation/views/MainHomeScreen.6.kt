package com.quasarix.main.presentation.views

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.quasarix.util.compose.theme.noRippleClickable

@Composable
internal fun NoRippleBottomNavigationItem(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    endContent: (@Composable () -> Unit)? = null,
    onPositioned: ((Int) -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onClick
            )
            .onGloballyPositioned { coordinates ->
                // Reports the item's laid-out width in pixels
                onPositioned?.invoke(coordinates.size.width)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content.invoke()
        endContent?.invoke()
    }
}
