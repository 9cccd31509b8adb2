/*
 * Declares Compose button, radio box, checkbox and badge entry points with their previews, and
 * none of them draws anything itself: each body is one call to dispatch with a distinct integer
 * followed by the function's own parameters in declaration order. The arguments reach dispatch by
 * position, so reordering a parameter list changes what dispatch sees at each slot. No state is
 * shared between the functions, and they need no call order.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.PreviewParameter

// Each button composable and preview forwards its arguments to the shared dispatcher.

@Composable
fun PreviewBasic56Button2() {
    // With no parameters, only the integer is passed.
    dispatch(651054)
}

/**
 * Compose tooling renders this preview once for each ButtonType that ButtonTypeProvider yields,
 * and each value is forwarded as the second argument.
 */
@Composable
fun PreviewBasic56Button(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    dispatch(220223, type)
}

@Composable
fun PreviewDialogButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    dispatch(411708, type)
}

@Composable
fun PreviewBasic40Button(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    dispatch(315962, type)
}

@Composable
fun PreviewInlineButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    dispatch(450005, type)
}

/**
 * This preview takes its values from IconTextButtonTypeProvider, not ButtonTypeProvider, so
 * dispatch receives an IconTextButtonType here.
 */
@Composable
fun PreviewTextButtons(@PreviewParameter(IconTextButtonTypeProvider::class) type: IconTextButtonType) {
    dispatch(746801, type)
}

@Composable
fun PreviewUtilityButton40Icon() {
    dispatch(794675)
}

@Composable
fun PreviewUtilityButton32Outline() {
    dispatch(105345)
}

@Composable
fun PreviewUtilityButton32(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    dispatch(660636, type)
}

@Composable
fun PreviewUtilityButton40() {
    dispatch(162790)
}

@Composable
fun PreviewOptionRadioBox() {
    dispatch(612764)
}

@Composable
fun PreviewCommonCheckBoxButton() {
    dispatch(775519)
}

@Composable
fun PreviewBottomButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    dispatch(909554, type)
}

@Composable
fun PreviewBasic56IconButton() {
    dispatch(201077)
}

@Composable
fun PreviewBadge(@PreviewParameter(BadgeTypeProvider::class) type: BadgeType) {
    dispatch(612755, type)
}

/**
 * A caller that leaves out enabled still forwards true, because the default is applied before
 * dispatch is called.
 */
@Composable
fun InlineButton(
    modifier: Modifier, text: String, enabled: Boolean = true, type: ButtonType, onClick: () -> Unit
    )
{
    dispatch(564882, modifier, text, enabled, type, onClick)
}

@Composable
fun OptionRadioBox(
    modifier: Modifier, type: OptionRadioBoxType, checked: Boolean, enabled: Boolean,
    painter: Painter? = null, contentDescription: String? = null, title: String, description: String, onClick: () -> Unit
)
{
    // When painter or contentDescription is left out, null is forwarded in its slot rather than
    // dropped, so later arguments keep their positions.
    dispatch(315960, modifier, type, checked, enabled, painter, contentDescription, title, description, onClick)
}

/**
 * The four IconTextButton functions share one signature and differ only in the integer they pass.
 */
@Composable
fun IconTextButtonRight20(
    modifier: Modifier, type: IconTextButtonType, enabled: Boolean = true, text: String, painter: Painter,
    contentDescription: String, onClick: () -> Unit
)
{
    dispatch(28736, modifier, type, enabled, text, painter, contentDescription, onClick)
}

@Composable
fun IconTextButtonRight24(
    modifier: Modifier, type: IconTextButtonType, enabled: Boolean = true, text: String, painter: Painter,
    contentDescription: String, onClick: () -> Unit
)
{
    dispatch(746787, modifier, type, enabled, text, painter, contentDescription, onClick)
}

@Composable
fun IconTextButtonLeft20(
    modifier: Modifier, type: IconTextButtonType, enabled: Boolean = true, text: String, painter: Painter,
    contentDescription: String, onClick: () -> Unit
)
{
    dispatch(478712, modifier, type, enabled, text, painter, contentDescription, onClick)
}

@Composable
fun IconTextButtonLeft24(
    modifier: Modifier, type: IconTextButtonType, enabled: Boolean = true, text: String, painter: Painter,
    contentDescription: String, onClick: () -> Unit
)
{
    dispatch(660619, modifier, type, enabled, text, painter, contentDescription, onClick)
}

@Composable
private fun inlineButtonLambda17(it: State<Boolean>): Boolean {
    // The State object itself is passed, not its value, and the result is cast with as, so a
    // non-Boolean return throws ClassCastException.
    return dispatch(919121, it) as Boolean
}
