/*
 * Draws a grid of selectable profile icons inside a FlowRow, one 81dp clickable tile per drawable
 * resource id in icons. The class only holds the icon list, the click callback and the selected
 * id, and calling the instance as a function emits the tiles. Selection is not stored here: a
 * click reports the id, and the check mark moves only when the caller supplies a new selectedIcon.
 */
package com.quasarix.profile.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.util.defaultProfileContentsDescription

/**
 * The opt-in is needed because FlowRowScope is part of Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ProfileIconContent(
    private val icons: List<Int>,
    private val onProfileIconClick: (Int) -> Unit,
    private val selectedIcon: Int?,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) = with(scope) {
        // Each element is a drawable id that serves three roles: the painter, the value sent on
        // click and the key for the description lookup.
        icons.forEach {
            Box(
                modifier = Modifier
                    .width(81.dp)
                    .height(81.dp)
                    .clickable {
                        // The callback gets the drawable id, not the list index, so duplicate ids
                        // in icons cannot be told apart.
                        onProfileIconClick(it)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    modifier = Modifier
                        .width(82.dp)
                        .height(82.dp)
                        .clip(RoundedCornerShape(35.dp)),
                    painter = painterResource(it),
                    contentDescription = stringResource(
                        R.string.desc_format_button,
                        stringResource(it.defaultProfileContentsDescription())
                    ),
                )
                // Check mark drawn over the currently selected icon
                if (selectedIcon != null && it == selectedIcon) {
                    // This overlay is drawn after the base image so it sits on top of it. Its
                    // description adds the selected text in front of the same button description.
                    Image(
                        modifier = Modifier
                            .width(82.dp)
                            .height(82.dp)
                            .clip(RoundedCornerShape(35.dp)),
                        painter = painterResource(R.drawable.icon_profile_check),
                        contentDescription = "${stringResource(R.string.desc_selected)}, ${
                            stringResource(
                                R.string.desc_format_button,
                                stringResource(it.defaultProfileContentsDescription())
                            )
                        }",
                    )
                }
            }
        }
    }
}
