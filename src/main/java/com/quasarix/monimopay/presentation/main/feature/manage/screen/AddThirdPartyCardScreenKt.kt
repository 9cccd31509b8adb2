/*
 * Draws the screen for adding a third-party card: a title, a two-column grid of selectable cards,
 * and two bullet notes pinned to the bottom of the space that is left. Each card in the grid
 * reports its cardId through onSelected. The second note is an annotated string whose blue
 * underlined middle part sits beside clickable text that calls onHelpClick. The screen keeps no
 * state of its own; everything comes from the parameters, and the card list is only read.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletAnnotatedTextView
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * The default for forceEnable parses the string returned by STLcnt.STLcoq as an Int and is true
 * only when the value is above zero, so "0" or a negative number gives false. Integer.parseInt
 * throws NumberFormatException when the text is not a decimal integer. Callers can pass the flag
 * explicitly to skip this.
 */
@Composable
fun AddThirdPartyCardScreenImpl(
    checkedCards: List<@JvmSuppressWildcards CheckedWrapperData<CardListUiData>>,
    onHelpClick: () -> Unit = { },
    onSelected: (String) -> Unit = { },
    forceEnable: Boolean = Integer.parseInt(
        STLcnt.STLcoq(-1729209539, -1722917610, 190228973, byteArrayOf(), 2046504540, false)
    ) > 0,
) {
    // White full-screen background; the Box and inner Column below only stack and align the
    // content on top of it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White), verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter), verticalArrangement = Arrangement.Top
            ) {
                // The title has 40dp top padding and 24dp side insets, matching the grid's side
                // padding.
                Text(
                    text = stringResource(id = R.string.m_pay_payment_add_third_party_card_msg),
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .padding(horizontal = 24.dp),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = quasarixTypography.style2634Bold
                )
                HeightSpacer(height = 50)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                ) {
                    // Two fixed columns, so cards fill row by row. For example, three cards make
                    // two rows, and the second row holds one card on the left. Scrolling is turned
                    // off, so the grid does not scroll on its own.
                    LazyVerticalGrid(
                        modifier = Modifier.wrapContentHeight(),
                        columns = GridCells.Fixed(2),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        userScrollEnabled = false
                    ) {
                        // Only checkedCard.data is used here; any checked state in the wrapper
                        // does not affect how a card is drawn.
                        items(checkedCards) { checkedCard ->
                            AddCardUnit(
                                data = checkedCard.data,
                                onClick = { onSelected(checkedCard.data.cardId) }
                            )
                        }
                    }
                }

                // This Box is measured after the title and grid, so it fills the remaining height.
                // BottomCenter then pushes the notes to the bottom of the screen.
                Box(
                    modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    ) {
                        val context = LocalContext.current
                        BulletTextView(
                            text = context.getString(R.string.m_pay_payment_add_third_party_card_first),
                        )
                        HeightSpacer(height = 10)
                        // The text is built in three styled segments: grey, then blue bold
                        // underlined, then grey. Colours come from colorResource, so this must run
                        // in composition.
                        val text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(colorResource(id = R.color.color_868A93))
                            ) {
                                append(stringResource(id = R.string.m_pay_payment_add_third_party_card_second_1))
                            }
                            // The same STLcnt.STLcor result is appended between the segments here
                            // and again at the second separator below.
                            append(STLcnt.STLcor(267055689, 641523581, 562986712, -822648417, byteArrayOf(), false))
                            withStyle(
                                SpanStyle(
                                    colorResource(id = R.color.color_0068FF),
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(id = R.string.m_pay_payment_add_third_party_card_second_2))
                            }
                            append(STLcnt.STLcor(267055689, 641523581, 562986712, -822648417, byteArrayOf(), false))
                            withStyle(
                                SpanStyle(colorResource(id = R.color.color_868A93))
                            ) {
                                append(stringResource(id = R.string.m_pay_payment_add_third_party_card_second_3))
                            }
                        }
                        // remember keyed on onHelpClick keeps the same lambda instance across
                        // recompositions until the callback itself changes. The forceEnable flag
                        // decides only whether the bullet is shown.
                        BulletAnnotatedTextView(
                            onClick = remember(onHelpClick) {
                                { onHelpClick() }
                            },
                            text = text,
                            showBullet = forceEnable
                        )
                        // Leaves a 40dp gap below the last note at the bottom edge.
                        HeightSpacer(height = 40)
                    }
                }
            }
        }
    }
}
