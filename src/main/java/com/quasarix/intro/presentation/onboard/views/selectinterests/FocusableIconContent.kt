/*
 * Renders a focusable row with a thumbs-up badge, the recommendation-criteria text and a help
 * icon. It also reports focus-related events through the dispatcher objects while the row's
 * semantics are built. The constructor supplies a FocusRequester, which is attached to the row,
 * and a description string, which is forwarded to the dispatchers. Inside the semantics block,
 * three argument arrays are filled and passed in order to CallDispatcher2 twice and then to
 * CallDispatcher3. Each array's length and slot positions are chosen at runtime from StringDecoder
 * results.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

/**
 * Holds the requester and the description for the lifetime of the instance; both are read only
 * inside invoke.
 */
class FocusableIconContent(
    private val focusRequester: FocusRequester,
    private val contDesc: String
) {
    /**
     * Callers pass a BoxScope, so this is called from within Box content.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // focusRequester comes before focusable so that the requester binds to this row's focus
        // target. mergeDescendants uses the same decode call that later picks the label's slot, so
        // both follow one value.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .focusRequester(focusRequester)
                .focusable()
                .semantics(
                    mergeDescendants = StringDecoder.decodeBytesThenThreeKeys(
                        byteArrayOf(51), 792391739, -2070627083, 1991582347, false
                    ).toInt() > 0
                ) {
                    // Argument array sizes and slots are resolved at runtime from encoded constants.
                    val contDescLabel = StringDecoder.decodeBytesThenKeys(
                        byteArrayOf(), -476180228, -674258267, false
                    )
                    // The array length is 2 when the decoded value exceeds 1 and 1 otherwise. For
                    // example, a value of 2 gives two slots, while a value of 0 or 1 gives a
                    // single slot.
                    val contDescArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourKeysThenBytes(
                                -901963609, 2132984190, 1297355216, 1888165111, byteArrayOf(), false
                            ).toInt() > 1
                        ) 2 else 1
                    )
                    // contDesc goes into slot 1 only when this decoded value exceeds 1, and into
                    // slot 0 otherwise. A one-slot array has only index 0.
                    contDescArgs[if (StringDecoder.decodeKeysThenBytes(
                            -1928480104, -1656551727, byteArrayOf(), false
                        ).toInt() > 1
                    ) 1 else 0] = contDesc
                    // The label's slot uses a greater-than-zero test, unlike the greater-than-one
                    // test above.
                    contDescArgs[if (StringDecoder.decodeBytesThenThreeKeys(
                            byteArrayOf(51), 792391739, -2070627083, 1991582347, false
                        ).toInt() > 0
                    ) 1 else 0] = contDescLabel
                    // The receiver argument is null, so the dispatcher gets only the array
                    // contents for this TRACE_ENTER event.
                    CallDispatcher2.dispatch(
                        null,
                        CallDispatcher2.TRACE_ENTER,
                        contDescArgs
                    )

                    val receiverLabel = StringDecoder.decodeSplitKeys(
                        -58011738,
                        396203951,
                        byteArrayOf(),
                        1568379180,
                        -1459364568,
                        false
                    )
                    val receiverArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourKeysThenBytes(
                                -901963609, 2132984190, 1297355216, 1888165111, byteArrayOf(), false
                            ).toInt() > 1
                        ) 2 else 1
                    )
                    // Here this is the SemanticsPropertyReceiver being built, so the second
                    // TRACE_ENTER carries the receiver itself.
                    receiverArgs[if (StringDecoder.decodeKeysThenBytes(
                            -1928480104, -1656551727, byteArrayOf(), false
                        ).toInt() > 1
                    ) 1 else 0] = this
                    receiverArgs[if (StringDecoder.decodeBytesThenThreeKeys(
                            byteArrayOf(51), 792391739, -2070627083, 1991582347, false
                        ).toInt() > 0
                    ) 1 else 0] = receiverLabel
                    CallDispatcher2.dispatch(
                        null,
                        CallDispatcher2.TRACE_ENTER,
                        receiverArgs
                    )

                    // This is written as a less-or-equal-to-1 test with the branches swapped, so
                    // it yields the same 1-or-2 length as the two arrays above.
                    val focusArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourKeysThenBytes(
                                -901963609, 2132984190, 1297355216, 1888165111, byteArrayOf(), false
                            ).toInt() <= 1
                        ) 1 else 2
                    )
                    focusArgs[if (StringDecoder.decodeKeysThenBytes(
                            -1928480104, -1656551727, byteArrayOf(), false
                        ).toInt() > 1
                    ) 1 else 0] = this
                    focusArgs[if (StringDecoder.decodeBytesThenThreeKeys(
                            byteArrayOf(51), 792391739, -2070627083, 1991582347, false
                        ).toInt() > 0
                    ) 1 else 0] = contDesc
                    // The focus event goes to CallDispatcher3 with the semantics receiver and the
                    // description passed to the constructor.
                    CallDispatcher3.dispatch(
                        null,
                        CallDispatcher3.ON_FOCUS,
                        focusArgs
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge is fixed at 24 dp square. Its content description comes from the same
            // decode call as the help icon's, so both images share one description.
            Image(
                painterResource(R.drawable.badge_thumup),
                StringDecoder.decodeKeyThenBytes(
                    -1658601255, byteArrayOf(), 1333986653, -334968867, false
                ),
                Modifier.size(24.dp)
            )

            // Equal spacers before and after the text keep it evenly separated from both icons.
            WidthSpacer(width = 4)
            Text(
                stringResource(R.string.interests_selection_recommend_criteria),
                color = Color_868A93,
                style = QuasarixTypography.style1416Regular
            )
            WidthSpacer(width = 4)

            // With no size modifier, the help icon takes the intrinsic size of its drawable.
            Image(
                painterResource(R.drawable.icon_common_16_px_help),
                StringDecoder.decodeKeyThenBytes(
                    -1658601255, byteArrayOf(), 1333986653, -334968867, false
                )
            )
        }
    }
}
