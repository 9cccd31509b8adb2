/*
 * Draws a 48 by 28 dp toggle from two drawable icons, reports each tap to an optional callback,
 * and previews it. A tap passes the flipped value to onCheckedChange, while the icon shown is
 * picked from checked when the switch composes.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.ib.android.smcard.R

@Composable
fun BasicAnimateSwitch(
    initChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
){

    // Plain local state: the shown icon follows initChecked on the next recomposition
    var checked = initChecked

    // The whole box is the tap target, and both images fill it through matchParentSize.
    Box(modifier = Modifier.width(48.dp).height(28.dp).clickable {
        // Flip before invoking so the callback gets the new value: true becomes false, and false
        // is passed.
        checked = checked.not()
        onCheckedChange?.invoke(checked)
    }, contentAlignment = Alignment.TopStart) {
        // Only one of the two icons is composed at a time.
        if(checked){
            AnimatedVisibility(visible = true, modifier = Modifier.matchParentSize()) {
                Image(painter = painterResource(id = R.drawable.ic_baseline_toggle_on_24), contentDescription = "", modifier = Modifier.matchParentSize())
            }
        }else{
            AnimatedVisibility(visible = true, modifier = Modifier.matchParentSize()) {
                Image(painter = painterResource(id = R.drawable.ic_baseline_toggle_off_24), contentDescription = "", modifier = Modifier.matchParentSize())
            }
        }
    }



}

@Preview
@Composable
fun PreviewSwitch(
    @PreviewParameter(CheckProvider::class) checked: Boolean
){
    // One preview is drawn for each value CheckProvider supplies.
    BasicAnimateSwitch(initChecked = checked, onCheckedChange = {})
}
