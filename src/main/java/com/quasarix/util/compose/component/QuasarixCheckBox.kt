/*
 * Draws a 34 dp checkbox inside a Row, picking between two drawables or, in the Lottie variant,
 * between an animation and a static image. Both composables are RowScope extensions, so each can
 * align itself vertically within its parent Row. The checked state comes in as a parameter, and
 * neither function handles clicks or keeps state, so the caller must change the value to redraw
 * the box. The preview shows one checked and one unchecked box side by side.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.R

@Composable
fun RowScope.QuasarixCheckBox(checked: Boolean) {

    // Only checked picks the drawable. The align modifier centers this child vertically even when
    // the Row's own verticalAlignment is Top, as in the preview.
    Image(
        painter = painterResource(id = if(checked) R.drawable.terms_optioncheck_on else R.drawable.terms_optioncheck_off),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .size(34.dp)
    )
}

@Preview
@Composable
private fun QuasarixCheckBoxPreview() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        QuasarixCheckBox(true)
        QuasarixCheckBox(false)

    }
}

@Composable
fun RowScope.QuasarixCheckBoxWithLottie(
    isChecked:Boolean,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
){
    // The composition is loaded from the assets and remembered across recompositions. It is
    // requested before the branch, so it stays remembered while the box is unchecked.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("checkbox.json"))

    if(isChecked) {
        // The string is resolved here because stringResource is composable and the semantics
        // lambda below is not.
        val contentDescription = stringResource(R.string.desc_checked)
        // With isPlaying true and restartOnPlay false, the animation runs when the checked branch
        // enters composition. It does not start over on later recompositions.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(34.dp, 34.dp)
                .align(verticalAlignment)
                .semantics(mergeDescendants = false) {
                    // Role.Checkbox makes accessibility services announce a checkbox, and the
                    // localized description gives its state.
                    role = Role.Checkbox
                    this.contentDescription = contentDescription
                },
            isPlaying = true,
            restartOnPlay = false
        )
    } else {
        val contentDescription = stringResource(R.string.desc_not_checked)
        // The unchecked look reuses the same off drawable as QuasarixCheckBox, so both variants
        // match when unchecked.
        Image(
            painter = painterResource(id = R.drawable.terms_optioncheck_off),
            contentDescription = "",
            modifier = Modifier
                .align(verticalAlignment)
                .size(34.dp)
                .semantics(mergeDescendants = false) {
                    role = Role.Checkbox
                    this.contentDescription = contentDescription
                }
        )
    }
}
