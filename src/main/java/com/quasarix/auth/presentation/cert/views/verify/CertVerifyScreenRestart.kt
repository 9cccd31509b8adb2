/*
 * Stores every argument of CertVerifyScreen so the composition runtime can call the object with a
 * composer and change flags, and draw that screen again with the same inputs. Unlike the
 * Any?-typed holders, it implements (Composer, Int) -> Unit directly, so invoke needs no casts on
 * its parameters.
 */
package com.quasarix.auth.presentation.cert.views.verify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.util.compose.component.PopupData
import unnamed.CertItemData

// Restart lambda that recomposes the certificate verify screen with its captured arguments.
class CertVerifyScreenRestart(
    val uiState: CertVerifyUiState,
    val showPopup: Boolean,
    val popupData: PopupData,
    val certItem: CertItemData,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val title: String,
    val message: String,
    val buttonText: String,
    val onBack: () -> Unit,
    val onConfirm: () -> Unit,
    val onValueChange: (Any?) -> Unit,
    val onItemSelect: (Any?) -> Unit,
    val viewModel: CertVerifyViewModel,
    val onDismiss: () -> Unit,
    val changed: Int,
    val changedHigh: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {

    /**
     * The runtime's changedFlags are forwarded as given; the stored changed, changedHigh and
     * defaultMask values are not passed.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        (@Composable { CertVerifyScreen(uiState, showPopup, popupData, certItem, isSelected, isEnabled, title, message, buttonText,
            onBack, onConfirm, onValueChange, onItemSelect, viewModel, onDismiss) } as (Composer, Int) -> Unit)(composer, changedFlags)
    }
}
