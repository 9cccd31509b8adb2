/*
 * Draws a fixed-height, tappable field that shows a carrier name under a label that floats above
 * it, with a dropdown arrow or an edit badge on the right. Several remembered flags (showCarrier,
 * placeholderTextStyle, labelTextStyle, placeholderAlpha) drive the layout, and a LaunchedEffect
 * keyed on the carrier updates them. When a name arrives, the label first animates to its small
 * style, then the spacer above it collapses so it rises, and finally the name fades into the row.
 * Two columns are stacked in a Box: the field row with its divider, and the label drawn over it.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.animateTextStyleAsState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun CarrierTextField(
    modifier: Modifier = Modifier,
    isLocked: Boolean = false,
    placeHolderText: String,
    carrier: ReqCodeInfo,
    isEditing: Boolean = false,
    isSelected: Boolean = false,
    showEditButton: Boolean = true,
    onEditClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from isSelected only once, because remember has no key; after that only the
    // LaunchedEffect below changes it, and the shown code only ever sets it to true.
    val showCarrier = remember {
        mutableStateOf(isSelected)
    }
    val scope = rememberCoroutineScope()

    val density = LocalDensity.current
    val labelMoveState = remember {
        mutableStateOf(false)
    }

    // Converts 24dp to pixels for the current density, so at density 2.0 the label target is
    // IntOffset(0, 48).
    val labelTargetOffset = with(density) { 24.dp.toPx() }
    val labelOffset by animateIntOffsetAsState(
        targetValue = if (labelMoveState.value) IntOffset(0, labelTargetOffset.roundToInt()) else IntOffset.Zero,
        label = ""
    )


    val placeHolderDeselectedStyle = quasarixTypography.style2024Regular
    val placeHolderSelectedStyle = quasarixTypography.style1416Bold
    // The initial style comes from isSelected, but the effect replaces it with a choice based on
    // whether CD_NM is empty.
    val placeholderTextStyle = remember {
        mutableStateOf(
            if (isSelected) {
                placeHolderSelectedStyle
            } else {
                placeHolderDeselectedStyle
            }
        )
    }
    // A low spring stiffness makes the change between the 20/24 regular and 14/16 bold styles a
    // soft, slow resize.
    val placeholderTextStyleSelected = animateTextStyleAsState(targetValue = placeholderTextStyle.value, animationSpec = spring(stiffness = 200f))

    // This flag means the label is in its raised state, and it is copied into placeholderAlpha.
    val labelTextStyle = remember {
        mutableStateOf(false)
    }

    // When true, the 16dp spacer above the label is hidden, so the label sits at the top of the
    // field instead of over the row.
    val placeholderAlpha = remember {
        mutableStateOf(isSelected)
    }

    // Reruns whenever the carrier value changes, and the style switch on the next line starts the
    // label animation at once.
    LaunchedEffect(carrier) {
        placeholderTextStyle.value = if (carrier.CD_NM.isNotEmpty()) placeHolderSelectedStyle else placeHolderDeselectedStyle

        // A preselected field gets all three flags set with no delays, and the AnimatedVisibility
        // below uses no transitions in this case, so it first appears already in its final state.
        if (isSelected) {
            labelTextStyle.value = true
            showCarrier.value = true
            placeholderAlpha.value = labelTextStyle.value

            return@LaunchedEffect
        } else {
            if (carrier.CD_NM.isNotEmpty()) {
                // The 100ms wait lets the text-style spring start before the spacer collapses, so
                // the label shrinks first and then rises.
                delay(100)
                labelTextStyle.value = true
            } else {
                labelTextStyle.value = false
            }

            if (carrier.CD_NM.isNotEmpty()) {
                // This runs in the composition scope rather than in the effect, so the effect does
                // not wait for it; the name shows about 300ms after the carrier changes (100ms,
                // then 200ms). If the carrier changes again, this job is not cancelled along with
                // the effect.
                scope.launch {
                    delay(200)
                    showCarrier.value = true
                }
            }
            // Runs right after the 100ms step and does not wait for the 200ms launch, so the
            // spacer collapses before the name appears.
            placeholderAlpha.value = labelTextStyle.value
        }
    }

    // The 61dp height matches the stacked content of the first Box column: 16dp spacer, 43dp row
    // and 2dp divider.
    val modifierFinal = modifier
        .fillMaxWidth()
        .height(61.dp)
        .semantics(mergeDescendants = false) {
            role = Role.Button
        }
        .noRippleClickable(
            interactionSource,
            onClick = {
                if (!isLocked) {
                    onClick()
                }
            }
        )

    Column(
        modifier = modifierFinal
    ) {
        Box {
            Column {
                Spacer(modifier = Modifier.height(16.dp))

                Row(modifier = Modifier.height(43.dp)) {
                    // Until the name is revealed, a weighted spacer takes its place so the icon or
                    // badge stays pinned to the right edge.
                    if (showCarrier.value) {
                        Text(
                            text = carrier.CD_NM,
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .padding(top = 10.dp),
                            color = color_0B0D0F,
                            style = quasarixTypography.style2024Regular,
                        )
                    } else {
                        Spacer(
                            modifier = Modifier
                                .height(24.dp)
                                .weight(1f)
                        )
                    }

                    // An unlocked field shows the expand arrow. A locked field shows the edit
                    // badge, but only when it is not being edited and showEditButton is true.
                    if (!isLocked) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_dropdown_black_expand),
                            contentDescription = stringResource(id = R.string.carrier_text_field_extend),
                            modifier = Modifier
                                .size(10.dp)
                                .align(Alignment.CenterVertically)
                        )
                    } else {
                        if (!isEditing && showEditButton) {
                            // The badge uses the same interactionSource as the whole field; if
                            // onEditClick is null, tapping it does nothing.
                            Badge(
                                modifier = Modifier
                                    .width(39.dp)
                                    .height(24.dp)
                                    .align(Alignment.CenterVertically)
                                    .noRippleClickable(interactionSource, onClick = {
                                        onEditClick?.invoke()
                                    }),
                                text = stringResource(id = R.string.button_edit_btn),
                                type = BadgeType.GRAY_4
                            )
                        }
                    }
                }

                HorizontalDivider(
                    thickness = 2.dp,
                    color = color_F1F1F3,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }

            Column {
                // While placeholderAlpha is false, this 16dp spacer pushes the label down over the
                // empty row so it reads as a placeholder.
                AnimatedVisibility(
                    visible = placeholderAlpha.value.not(),
                    enter = if (isSelected) EnterTransition.None else fadeIn() + expandVertically(),
                    exit = if (isSelected) ExitTransition.None else fadeOut() + shrinkVertically()
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                Text(
                    text = placeHolderText,
                    modifier = Modifier
                        .offset { labelOffset }
                        .wrapContentWidth(),
                    color = if (carrier.CD_NM.isNotEmpty()) color_868A93 else color_9095A1,
                    style = placeholderTextStyleSelected.value,
                    maxLines = 1
                )
            }
        }

        Spacer(modifier = Modifier.height(21.dp))
    }
}

@Preview
@Composable
private fun CarrierTextFieldPreview() {
    CarrierTextField(
        placeHolderText = "통신사",
        carrier = ReqCodeInfo(),
        onClick = {}
    )
}

@Preview
@Composable
private fun CarrierTextFieldSKPreview() {
    CarrierTextField(
        placeHolderText = "통신사",
        carrier = ReqCodeInfo("01", "SKT", "01"),
        onClick = {}
    )
}

@Preview
@Composable
private fun CarrierTextFieldEditBtnPreview() {
    // Uses isLocked with the default showEditButton and isEditing, so the row shows the edit badge
    // instead of the arrow.
    CarrierTextField(
        placeHolderText = "통신사",
        carrier = ReqCodeInfo("01", "SKT", "01"),
        isLocked = true,
        onClick = {}
    )
}
