package com.quasarix.auth.presentation.cert.views.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ToolTipForScan(
    modifier: Modifier = Modifier,
    visible: Boolean,
) {

    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(top = 10.dp, end = 6.5.dp),
    ) {

        AnimatedVisibility(
            visible = visible,
            exit = fadeOut(),
        ) {

            Row(
                modifier = Modifier.padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                OpenScanButton(
                    onCloseClick = {

                    },
                    selected = true,
                    content = {
                        CertVisibilityRowView(modifier = Modifier.padding(bottom = 4.dp))
                    },
                    options = listOf(
                        ScanOptionEntry(
                            text = "Certificat Manager",
                            value = "manger",
                            optionRoute = null,
                        )
                    ),
                    values = listOf(
                        "Certificat Manager",
                    ),
                    onClick = {}
                )

                Column(
                    modifier = Modifier.padding(bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    val entryValues: () -> List<OptionEntry<String>> = {
                        listOf(
                            ScanOptionEntry(
                                text = "Certificat de croisement",
                                value = "ce",
                                optionRoute = null
                            )
                        )
                    }
                    ArrowBoxToolTip(
                        selected = true,
                        onClick = {},
                        values = listOf("Certificat de croisement"),
                        optionsEntries = entryValues,
                        initSelectedOption = entryValues().first(),
                    )

                    DropDownToolTip(
                        selected = false,
                        onClick = {
                        },
                        values = listOf("Certificat de croisement"),
                        optionEntries = entryValues,
                        selectedOption = entryValues.invoke().first(),
                    )
                }
            }
        }
    }

}

@Composable
fun PreviewToolTipForScan() {
    ToolTipForScan(visible = true)
}
