package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R

/**
 * ButtonTypeProvider makes the tool draw one copy of this preview per ButtonType, each showing an
 * enabled and a disabled button.
 */
@Preview
@Composable
fun PreviewBasic40Button(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty trailing lambda is the click handler, which does nothing in preview.
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = "버튼",
            enabled = true, type = type
        ) {

        }
        Spacer(modifier = Modifier.height(10.dp))
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = "버튼",
            enabled = false, type = type
        ) {

        }
    }
}

@Preview
@Composable
fun PreviewBasic56IconButton() {

    // iconRes receives a Painter already resolved by painterResource, not a raw drawable id.
    Basic56IconButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.common_confirm),
        icon = painterResource(id = com.quasarix.common.R.drawable.common_logo_samsungappcard_circle)
    ) {

    }
}

@Preview
@Composable
fun PreviewBasic56Button(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = true, type = type
        ) {

        }
        Spacer(modifier = Modifier.height(10.dp))
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = false, type = type
        ) {

        }
    }
}

@Preview
@Composable
fun PreviewBasic56Button2() {
    // Only this preview sets a white background, so the OUTLINED pair is drawn on white instead of
    // the default preview surface.
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = true, type = ButtonType.OUTLINED
        ) {

        }
        Spacer(modifier = Modifier.height(10.dp))
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = false, type = ButtonType.OUTLINED
        ) {

        }
    }
}

@Preview
@Composable
fun PreviewBottomButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    BottomButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.common_confirm),
        enabled = true, type = type
    ) {

    }
}

@Preview
@Composable
fun PreviewCheckBoxButton() {

    var checked by remember {
        mutableStateOf(false)
    }

    // The callback's value is written back into remembered state, so the checkbox toggles in
    // interactive preview. Without remember, each recomposition would reset it to false and clicks
    // would appear to do nothing.
    CheckBoxButton(checked = checked, onCheckedChange = { checked = it })
}
