/*
 * Previews CommonRadioButton in its checked state, with an address icon, a label and a sub-value.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import net.ib.android.smcard.R

@Preview(showBackground = true)
@Composable
fun PreviewOptionRadioBox() {
    // painterResource loads the drawable during composition. The empty onCheckedChange leaves
    // isChecked fixed at true.
    CommonRadioButton(
        icon = painterResource(id = R.drawable.ic_common_address),
        label = "주소 표시",
        subValue = "접두사",
        isChecked = true,
        onCheckedChange = { }
    )
}
