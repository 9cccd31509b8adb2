/*
 * Shows a list of agreement terms that the user can tick, a link to open each term, and two
 * buttons that end the step. FastPaymentTermsUnit keeps one state flag, worked out from the list's
 * `checked` values. Each TermsCheckedUnit row reports a tap through `onChecked`; the parent then
 * writes the new value into that SimpleTerms object and works the flag out again. The primary
 * button is enabled only while the flag is true. `onComplete` gets false from the secondary button
 * and true from the primary one. SelectedTermsCheckedUnit is a similar row whose selection the
 * caller supplies, and the previews render both units with blank terms.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.log.MLog

import net.ib.android.smcard.R
import net.ib.android.smcard.net.dataclass.SubListPrv
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms
import net.ib.android.smcard.refac.ui.monimopay.util.noRippleClickable
import net.ib.android.smcard.refac.ui.msu.common.Basic56Button
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

//동의서 목록 보여주는 부분
@Composable
fun FastPaymentTermsUnit(
    list: List<SimpleTerms>,
    selectedTerms: SimpleTerms? = null,
    onComplete: (Boolean) -> Unit,
    onShowTerms: (SimpleTerms) -> Unit,
) {
    // True when no term is both mandatory and unchecked. For example, with [mandatory checked,
    // mandatory unchecked], `none` finds a match and gives false. An empty list gives true.
    var isMandatoryAllChecked by remember { mutableStateOf(
        list.none {
            it.isMandatory() && !it.checked
        }
    ) }
    // Worked out again on every recomposition because `remember` keeps only the first value.
    // Without this, changes the caller makes to the list or its `checked` flags would not reach
    // the button.
    isMandatoryAllChecked = list.none {
        it.isMandatory() && !it.checked
    }
    MLog.d(msg = "" + list.toList())
    MLog.d(msg = "" + selectedTerms)
    MLog.d(msg = "" + isMandatoryAllChecked)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(start = 24.dp, top = 30.dp, end = 24.dp, bottom = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.m_pay_payment_fast_pay_agreement_msg),
                color = colorResource(id = R.color.color_0B0D0F),
                style = newQuasarixTypography.titleSmallBold
            )
        }
        // Only the term rows scroll. The heading above and the buttons below stay in place.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            list.forEachIndexed { _, terms ->
                MLog.d(msg = "" + terms)

                // Each row reads `terms.checked` directly. The list order sets the order of the
                // rows.
                TermsCheckedUnit(
                    title = terms.getTitle(),
                    terms = terms,
                    onChecked = { checked ->
                        terms.checked = checked
                        isMandatoryAllChecked = list.none {
                            // Runs after `terms.checked` has been written, so this pass sees the
                            // new value. Assigning to the state variable is what lets Compose
                            // redraw the primary button's enabled state.
                            it.isMandatory() && !it.checked
                        }
                    },
                    onShowTerms = {onShowTerms(terms)}
                )
            }
        }
        // Sets a fixed gap between the scrolling list and the button row.
        Spacer(modifier = Modifier.height(20.dp))


        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // With width 0 and weight 1, both buttons get an equal share of the row's width, less
            // the 8dp spacer between them. The button labels do not change their size.
            Basic56Button(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1f),
                text = stringResource(R.string.m_pay_payment_next),
                enabled = true,
                type = ButtonType.SECONDARY,
                onClick = {
                    onComplete(false)
                }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Becomes enabled again as soon as the last unchecked mandatory term is ticked.
            Basic56Button(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1f),
                text = stringResource(R.string.m_pay_payment_agreement),
                enabled = isMandatoryAllChecked,
                type = ButtonType.PRIMARY,
                onClick = {
                    onComplete(true)
                }
            )
        }
    }
}

/**
 * Draws one term row with two tap areas. Tapping the row asks for the opposite of the current
 * `checked` value, and tapping the trailing arrow area asks to open the term. The row never stores
 * the value itself; it only shows whatever is in `terms.checked` when it recomposes.
 */
@Composable
fun TermsCheckedUnit(
    title: String,
    terms: SimpleTerms,
    onChecked: (Boolean) -> Unit,
    onShowTerms: () -> Unit,
) {
    // Each of the two clickable areas gets its own remembered interaction source, so their press
    // states are tracked apart.
    val interactionSource = remember { MutableInteractionSource() }
    val interactionSource1 = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .noRippleClickable(interactionSource) {
                // Sends the inverse of the current value. Whether it is kept depends on the
                // caller's `onChecked`.
                onChecked(!terms.checked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(30.dp))
        // The fixed 34dp box keeps its space whether or not the image is drawn. This keeps the
        // titles lined up across checked and unchecked rows.
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.size(34.dp)
        ) {
            if (terms.checked) {
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                    contentDescription = "",
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // `maxLines = 1` keeps each title on a single line, so the row fits its fixed 50dp height.
        Text(
            text = title,
            color = colorResource(id = R.color.color_0B0D0F),
            style = newQuasarixTypography.bodyBold,
            textAlign = TextAlign.Start,
            maxLines = 1
        )

        // This weighted spacer fills the free width, which pushes the arrow area to the end of the
        // row.
        Spacer(
            modifier = Modifier
                .width(0.dp)
                .weight(1f)
        )

        // This area has its own click handler, and the inner clickable takes the tap. A tap here
        // calls `onShowTerms` and does not toggle the term.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .noRippleClickable(interactionSource1) { onShowTerms() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
            )
            // The trailing padding is part of the clickable area, which widens the target for
            // opening the term.
            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}

/**
 * Has the same layout as TermsCheckedUnit, but the caller passes the selected state directly. A
 * tap anywhere on the row calls `onSelected`, with no value, and leaves it to the caller to decide
 * the new selection.
 */
@Composable
fun SelectedTermsCheckedUnit(
    title: String,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .noRippleClickable(interactionSource) { onSelected() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(30.dp))
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.size(34.dp)
        ) {
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                    contentDescription = "",
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = title,
            color = colorResource(id = R.color.color_0B0D0F),
            style = newQuasarixTypography.bodyBold,
            textAlign = TextAlign.Start,
            maxLines = 1
        )

        Spacer(
            modifier = Modifier
                .width(0.dp)
                .weight(1f)
        )

        // This arrow area has no click handler of its own, so taps on it reach the row's
        // `onSelected`.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
            )
            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}


/**
 * Renders the unit with two blank terms, one checked and one unchecked. The primary button's state
 * depends on what `isMandatory()` returns for these values.
 */
@Preview
@Composable
fun PreviewFastPaymentTermsUnit(){
    FastPaymentTermsUnit(
        list = listOf(
            SimpleTerms(
                termId = "",
                versionNo = "",
                termTitle = "",
                nonMemberYn = "",
                checked = true,
                subList = SubListPrv(),
            ),
            SimpleTerms(
                termId = "",
                versionNo = "",
                termTitle = "",
                nonMemberYn = "",
                checked = false,
                subList = SubListPrv(),
            ),
        ),
        onComplete = {},
        onShowTerms = {},
    )
}

@Preview
@Composable
fun PreviewTermsCheckedUnit(){
    // Renders a single unchecked row with an empty title and callbacks that do nothing.
    TermsCheckedUnit(
        title = "",
        terms = SimpleTerms(
            termId = "",
            versionNo = "",
            termTitle = "",
            nonMemberYn = "",
            checked = false,
            subList = SubListPrv(),
        ),
        onChecked = {},
        onShowTerms = {},
    )
}
