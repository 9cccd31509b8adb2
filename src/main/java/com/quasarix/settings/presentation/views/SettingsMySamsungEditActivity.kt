/*
 * Hosts a Compose screen for editing tab order and relays its events to the view model. UI state
 * (tabs, a title resource, popup and snackbar data) is collected from view model flows with
 * lifecycle awareness. A save click passes the edited item to the view model. A back click closes
 * the screen or asks for a change popup. Completion comes back through the save-complete observer,
 * which ends the activity.
 */
package com.quasarix.settings.presentation.views

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StringDecoder

@AndroidEntryPoint
class SettingsMySamsungEditActivity : Hilt_SettingsMySamsungEditActivity() {

    private val viewModel: SettingsMySamsungEditViewModel by viewModels()

    override fun observer() {
        // Every emission finishes the activity, whether or not anything changed.
        viewModel.saveCompleteMySamsung.observe(this) { isChanged ->
            if (isChanged) {
                // RESULT_OK is set only when a change happened, so the caller otherwise sees
                // Android's default canceled result.
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    override fun initUI() {
        setContent {
            val tabs by viewModel.tabs.collectAsStateWithLifecycle()
            val bankTabTitle by viewModel.bankTabTitleResource.collectAsStateWithLifecycle()
            // The initial value keeps the popup state non-null until the flow first emits.
            val popupData by viewModel.showPopup
                .collectAsStateWithLifecycle(
                    initialValue = PopupData(
                        bodyText = StringDecoder.decode(
                            byteArrayOf(), 1969096710, -989752067, -1518000192, -1701979935, false
                        )
                    )
                )
            val snackbarData by viewModel.snackbarData
                .collectAsStateWithLifecycle(initialValue = QuasarixSnackbarData())

            SettingsMySamsungEditScreen(
                items = tabs,
                bankTabTitleResource = bankTabTitle,
                popupData = popupData,
                snackbarData = snackbarData,
                onSaveClick = { item ->
                    viewModel.changeTabPosition(item)
                },
                onBackClick = { newItem ->
                    // No new order means nothing changed, so just close
                    if (newItem == null) {
                        finish()
                    } else {
                        // A pending new order is not discarded silently; the view model shows a
                        // popup about the change instead of the screen closing.
                        viewModel.showChangePopup(newItem)
                    }
                }
            )
        }
    }

}
