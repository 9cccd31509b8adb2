/*
 * Composable screen where the user reorders a list of tab entries and then saves or leaves. A
 * remembered state holds the working order. Each recomposition compares it with the incoming items
 * to decide whether the save button is enabled and what a back action reports. The list rows are
 * drawn by SettingsMySamsungEditItem, which receives both the current list and its state holder.
 * Results reach the caller as lists of enum ordinals in the current order.
 */
package com.quasarix.settings.presentation.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.SettingsMyTabData
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_5A5B63
import com.quasarix.util.compose.theme.getQuasarixTypography
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * Preview that renders every SettingsMyTabData entry in declaration order with no bank title
 * resource and a non-visible text popup.
 */
@Preview
@Composable
private fun PreviewSettingsMySamsungEditScreen() {
    SettingsMySamsungEditScreen(
        items = SettingsMyTabData.entries,
        bankTabTitleResource = null,
        popupData = PopupData(
            false,
            PopupType.TEXT,
            null,
            null,
            StringDecoder.STLcon(ByteArray(0), -1690350729, 98841540, 1839921036, 2063160090, false)
        ),
        snackbarData = QuasarixSnackbarData(),
        onSaveClick = {},
        onBackClick = {}
    )
}

/**
 * onSaveClick gets the ordinals of the working order. onBackClick gets null when that order
 * matches items, or the ordinals otherwise. Items must not contain the same entry twice, because
 * each row uses its entry as its lazy-list key and those keys must be unique.
 */
@Composable
fun SettingsMySamsungEditScreen(
    items: List<SettingsMyTabData>,
    bankTabTitleResource: Int? = null,
    popupData: PopupData?,
    snackbarData: QuasarixSnackbarData,
    onSaveClick: (List<Int>) -> Unit,
    onBackClick: (List<Int>?) -> Unit
) {

    //region Variables
    val originTabDatas = items.toMutableList()
    // Remembered without a key, so the working order survives recomposition but ignores any later
    // change to items after the first composition.
    val tabDatasState = remember { mutableStateOf<List<SettingsMyTabData>>(items.toMutableList()) }
    // Delegated access to the same state object that is passed to each row, so writes through
    // either path trigger recomposition here.
    var tabDatas by tabDatasState
    // Rebuilt on every recomposition from the current working order. For entries with ordinals
    // A=0, B=1 and C=2 reordered to C, A, B, this list holds [2, 0, 1].
    val changedPositions: MutableList<Int> = ArrayList(tabDatas.map { it.ordinal })
    // Hoisted here so every row shares one scroll state.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    //endregion

    //region Event
    // Reports the new order only when it differs from the original one
    BackHandler(false) {
        onBackClick(if (originTabDatas == tabDatas) null else changedPositions)
    }
    //endregion

    //region Compose
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        snackbarData = snackbarData,
        screenInfo = QuasarixScreenInfo.SETTING_MAIN_MYSAMSUNG_EDIT,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { event ->
            when (event) {
                // Lists compare element by element, so moving an entry away and back again yields
                // equal lists and reports null.
                HeaderEventType.BACK -> {
                    // Example: items [A, B, C] reordered to [B, A, C] sends [1, 0, 2]. An
                    // unchanged order sends null.
                    onBackClick(if (originTabDatas == tabDatas) null else changedPositions)
                }
                else -> {}
            }
        }
    ) {
        //region Layout
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                //region Title
                HeightSpacer(height = 40)

                Text(text = stringResource(id = R.string.settings_my_samsung_menu_edit_title), modifier = Modifier.padding(start = 24.dp), color = color_0B0D0F, style = getQuasarixTypography().style2230Bold)

                HeightSpacer(height = 10)

                Text(text = stringResource(id = R.string.settings_my_samsung_menu_edit_desc), modifier = Modifier.padding(start = 24.dp), color = color_5A5B63, style = getQuasarixTypography().style1624Regular)
                //endregion

                HeightSpacer(height = 30)

                //region Items
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = lazyListState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        itemsIndexed(
                            items = tabDatas,
                            key = { _, item -> item }
                        ) { index, item ->
                            with(SettingsMySamsungEditItem(tabDatas, bankTabTitleResource, lazyListState, coroutineScope, tabDatasState, changedPositions)) {
                                // The index comes from the lazy list's current position, so after
                                // a reorder it reflects the entry's new place in tabDatas.
                                Content(index)
                            }
                        }
                    }
                )
                //endregion

                HeightSpacer(height = 10)

                //region Button
                Basic56Button(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = com.quasarix.base.R.string.common_save),
                    enabled = originTabDatas != tabDatas,
                    onClick = {
                        onSaveClick(changedPositions)
                    }
                )
                //endregion

                HeightSpacer(height = 20)
            }
        )
        //endregion
    }
    //endregion
}
