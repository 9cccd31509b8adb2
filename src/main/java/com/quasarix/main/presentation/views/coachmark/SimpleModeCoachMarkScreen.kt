/*
 * Draws a full-screen coach mark over a dimmed backdrop. A column under the status bar holds the
 * top mask and the Hangul hint. A column above the navigation bar holds the OK button, the
 * pointing hand and the bottom mask. Back, a tap anywhere or the OK button each call onClose. The
 * hand's horizontal position depends only on tabWidth.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quasarix.main.presentation.R
import com.quasarix.util.compose.theme.color_CC000000
import com.quasarix.util.compose.theme.noRippleClickable

// Coach mark over the home tab for the simple (Hangul) mode: masks, the hand pointing at the tab bar and an OK button.
// tabWidth is the laid-out width of one bottom tab in pixels.
@Composable
fun SimpleModeCoachMarkScreen(
    tabWidth: Int,
    onClose: () -> Unit,
) {
    // Converts the pixel width to dp with the current density. For example, tabWidth 270 at
    // density 3 gives 90dp, so the hand's left edge sits one tab width from the column start.
    val handOffset = with(LocalDensity.current) { tabWidth.toDp() }
    // The two strings are joined with no separator between them.
    val handDescription = stringResource(R.string.coach_mark_hand_description1) +
        stringResource(R.string.coach_mark_hand_description2)
    val hangulDescription = stringResource(R.string.coach_mark_hangul_description)
    val okDescription = stringResource(R.string.coach_mark_ok_description)

    BackHandler {
        onClose()
    }

    // The click is on the whole box, so a tap anywhere on the backdrop dismisses the coach mark.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color_CC000000)
            .noRippleClickable(remember { MutableInteractionSource() }, onClick = { onClose() }),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .align(Alignment.TopStart),
        ) {
            // FillWidth stretches the mask to the screen width and scales its height to keep the
            // aspect ratio.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(R.drawable.coach_mark_mask_top),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            // contentDescription is null on the image, and the description is set through
            // semantics instead. Accessibility services read it from there.
            Image(
                modifier = Modifier
                    .padding(start = 20.dp, top = 8.dp)
                    .semantics { contentDescription = hangulDescription },
                painter = painterResource(R.drawable.coach_mark_hangul),
                contentDescription = null,
            )
        }
        // Children stack from the top in order OK, hand, mask. This keeps the bottom mask flush
        // with the navigation bar and the hand just above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomStart),
        ) {
            // Marked with the Button role for accessibility. Its own click calls the same onClose
            // that a tap on the backdrop calls.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 24.dp)
                    .semantics {
                        contentDescription = okDescription
                        role = Role.Button
                    }
                    .noRippleClickable(remember { MutableInteractionSource() }, onClick = { onClose() }),
                painter = painterResource(R.drawable.coach_mark_ok),
                contentDescription = null,
            )
            // Only the hand moves by handOffset. The OK button stays centred and the mask keeps
            // full width.
            Image(
                modifier = Modifier
                    .offset(x = handOffset)
                    .semantics { contentDescription = handDescription },
                painter = painterResource(R.drawable.coach_mark_hand),
                contentDescription = null,
            )
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(R.drawable.coach_mark_mask_bottom),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
