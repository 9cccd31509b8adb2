/*
 * Shows the completion welcome illustration with a localized accessibility description.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quasarix.intro.presentation.R

/**
 * As an AnimatedVisibilityScope extension, it can be called only inside animated visibility
 * content, though the body uses nothing from that scope.
 */
@Composable
internal fun AnimatedVisibilityScope.CompleteWelcomeImage() =
    Image(
        painter = painterResource(id = R.drawable.complete_welcome_curation_info),
        contentDescription = stringResource(id = R.string.complete_welcome_description)
    )
