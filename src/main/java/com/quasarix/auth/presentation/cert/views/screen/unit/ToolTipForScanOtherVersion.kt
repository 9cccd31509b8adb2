// Another version's body of ToolTipForScan's AnimatedVisibility content (its composables exist nowhere), moved verbatim from ToolTipForScan.kt; kept out of the build.
package com.quasarix.auth.presentation.cert.views.screen.unit

            /**
             * Places the scan button and the tooltip column side by side, 4dp apart, centered
             * vertically, with 2dp of padding above and below.
             */
            Row(
                modifier = Modifier.padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The button is shown selected, with a single option whose label also appears as
                // the only entry in values; its content is a CertVisibilityRowView with 4dp below
                // it.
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

                // Stacks the two tooltip variants horizontally centered, 10dp apart, with 20dp of
                // padding at the bottom.
                Column(
                    modifier = Modifier.padding(bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // A function rather than a list, so each call builds a fresh single-entry
                    // list; first() on it cannot throw because the list always holds exactly one
                    // entry.
                    val entryValues: () -> List<OptionEntry<String>> = {
                        listOf(
                            ScanOptionEntry(
                                text = "Certificat de croisement",
                                value = "ce",
                                optionRoute = null
                            )
                        )
                    }
                    // The arrow-box variant starts selected, with that single entry as its initial
                    // option.
                    ArrowBoxToolTip(
                        selected = true,
                        onClick = {},
                        values = listOf("Certificat de croisement"),
                        optionsEntries = entryValues,
                        initSelectedOption = entryValues().first(),
                    )

                    // The drop-down variant gets the same entries but starts unselected;
                    // entryValues.invoke() is the same call as entryValues().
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
