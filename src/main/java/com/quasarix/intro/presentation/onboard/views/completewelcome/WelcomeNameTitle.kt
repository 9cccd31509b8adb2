/*
 * Shows the complete_welcome_message string centred, in bold dark text, with name substituted
 * through String.format. The AnimatedVisibilityScope it is invoked with is not used.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Animated content showing the welcome message formatted with the user's [name].
 */
@OptIn(ExperimentalAnimationApi::class)
internal class WelcomeNameTitle(private val name: String) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Text(
            text = stringResource(id = R.string.complete_welcome_message).format(name),
            style = quasarixTypography.style2430Bold,
            textAlign = TextAlign.Center,
            color = color_0B0D0F
        )
    }
}
