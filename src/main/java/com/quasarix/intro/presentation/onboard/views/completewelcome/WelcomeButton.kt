/*
 * Renders an InlineButton labelled from the complete_welcome_btn string resource, which calls the
 * onClick given at construction. The class itself is the composable lambda handed to animated
 * content, and the AnimatedVisibilityScope it receives is not used.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.component.InlineButton

/**
 * Animated content showing the button that completes the welcome step.
 */
@OptIn(ExperimentalAnimationApi::class)
internal class WelcomeButton(private val onClick: () -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val btnTitle = stringResource(id = R.string.complete_welcome_btn)

        InlineButton(
            text = btnTitle,
            onClick = onClick
        )
    }
}
