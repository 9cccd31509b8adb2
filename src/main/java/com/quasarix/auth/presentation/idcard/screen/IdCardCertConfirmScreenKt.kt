package com.quasarix.auth.presentation.idcard.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher

@Composable
fun DlnCodeContentUnit(
    driverLicenseArea: DriverLicenseAreaCodeDataModel,
    code: CodeDataModel,
    onCodeSelected: (CodeDataModel) -> Unit,
    dispatcher: IdCardCertActionDispatcher? = null,
    onDismiss: () -> Unit
) {
    // Cancelling resets the chosen driver licence area before the content is dismissed
    val onCancel = remember(dispatcher, onDismiss) {
        {
            dispatcher?.dispatch(IdCardCertAction.CancelDriverLicenseArea)
            onDismiss()
        }
    }
    BackHandler(onBack = onCancel)
}
