/*
 * Shows a bottom sheet where the user picks an account from one of two lists, bank or stock, set
 * in a two-column grid under a tab row. The one piece of state is the selected tab index. Tab
 * clicks and changes to the preselected item both write to it, and the grid reads it to decide
 * which list to show. Picks pass straight to the caller's onSelect, and the header's close button
 * calls onClose.
 */
package com.quasarix.auth.presentation.account.views.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.account.views.dialog.unit.BankUnit
import com.quasarix.common.domain.model.banking.BankItemData
import com.quasarix.util.compose.component.BasicTab
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetHeaderType
import com.quasarix.util.compose.component.ScrollableTabRowWithMinWidth
import com.quasarix.util.compose.component.tabIndicatorOffsetCustom
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import unnamed.STLcnt

/**
 * Preview with empty lists and no preselected item, so it shows the header, the tabs on their
 * starting index and an empty grid.
 */
@Composable
@Preview
private fun AutoLoginSettingScreenPreview() {
    BankSelectScreen(
        onClose = {},
        bankList = emptyList(),
        stockList = emptyList(),
        onSelect = {}
    )
}

/**
 * selBankItem does two jobs: it can move the sheet to the matching tab, and it goes to every
 * BankUnit so that cell can show itself as selected.
 */
@Composable
fun BankSelectScreen(
    bankList: List<BankItemData>,
    stockList: List<BankItemData>,
    selBankItem: BankItemData? = null,
    onSelect: (BankItemData) -> Unit,
    onClose: () -> Unit
) {
    // Starts on the Bank tab. remember keeps the index across recompositions, but not past the
    // composable leaving the composition.
    var selectedTabIndex by remember { mutableIntStateOf(BankTabType.Bank.ordinal) }

    // Runs on first composition and again whenever selBankItem changes by equality. A tab the user
    // picked by hand stays until then, and a new selection can override it.
    LaunchedEffect(selBankItem) {
        // opbkType is checked against three values returned by STLcnt calls. The first two match
        // cases go to the Bank tab and the third goes to Stock. A null item or an opbkType that
        // matches none of them leaves the current tab as it is.
        if (selBankItem?.opbkType == STLcnt.STLcoo(-864385105, byteArrayOf(18), -889351593, -1388679233, -687947791, false)) {
            selectedTabIndex = BankTabType.Bank.ordinal
        } else if (selBankItem?.opbkType == STLcnt.STLcok(1245339772, byteArrayOf(), -235506504, 330070731, false)) {
            selectedTabIndex = BankTabType.Bank.ordinal
        } else if (selBankItem?.opbkType == STLcnt.STLcol(-1247317296, -1087634232, byteArrayOf(), 1189760794, false)) {
            selectedTabIndex = BankTabType.Stock.ordinal
        }
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetHeader(
            type = BottomSheetHeaderType.TITLE_CLOSE,
            title = stringResource(id = R.string.account_title),
            onClose = { onClose() }
        )

        Box(
            modifier = Modifier
                .wrapContentHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The indicator lambda gets one position for each child in the tabs slot, spacer
            // included, and remaps the index to match.
            ScrollableTabRowWithMinWidth(
                selectedTabIndex = selectedTabIndex,
                containerColor = Color.White,
                contentColor = Color.White,
                edgePadding = 25.dp,
                minTabWidth = 0.dp,
                indicator = { tabPositions ->
                    // The spacer between the tabs takes a position too, so the Stock tab sits at index 2
                    val index = if (selectedTabIndex == 1) 2 else selectedTabIndex
                    val tabPosition = tabPositions[index]
                    Box(
                        Modifier
                            .tabIndicatorOffsetCustom(tabPosition)
                            .width(tabPosition.width)
                            .height(2.dp)
                            .padding(end = 0.dp)
                            .background(color = Color_0B0D0F)
                    )
                },
                tabs = {
                BasicTab(
                    text = stringResource(R.string.account_bank),
                    selected = selectedTabIndex == 0,
                    onClick = {
                        selectedTabIndex = BankTabType.Bank.ordinal
                    }
                )
                Spacer(modifier = Modifier.width(26.dp))
                BasicTab(
                    text = stringResource(R.string.account_stock),
                    selected = selectedTabIndex == 1,
                    onClick = {
                        selectedTabIndex = BankTabType.Stock.ordinal
                    }
                )
            })
            // The 1dp divider spans the full width and sits at the bottom of the Box, under the
            // tab row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color_F1F1F3)
                    .align(Alignment.BottomCenter)
            )
        }
        // visible is always true, so the fade runs only when this content first appears, not on
        // each tab switch.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn()
        ) {
            // The height is fixed at 468dp, so longer lists scroll inside the grid rather than
            // making the sheet taller.
            LazyVerticalGrid(
                modifier = Modifier
                    .height(468.dp)
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                columns = GridCells.Fixed(2),
            ) {
                // Any index other than the two tab ordinals gives an empty list, which means an
                // empty grid rather than an error.
                val data = when (selectedTabIndex) {
                    BankTabType.Bank.ordinal -> {
                        bankList
                    }
                    BankTabType.Stock.ordinal -> {
                        stockList
                    }
                    else -> emptyList()
                }

                // No item keys are given, so cells are matched by position when the list changes.
                // Picking an entry only forwards it to onSelect and leaves closing the sheet to
                // the caller.
                items(data) { bankInfo ->
                    BankUnit(
                        bank = bankInfo,
                        selectedBank = selBankItem,
                        onSelect = {
                            onSelect(it)
                        }
                    )
                }
            }
        }
    }
}
