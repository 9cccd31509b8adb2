/*
 * Renders the confirmation step of an ID card certification flow: a header with the holder's name
 * and formatted ID code, and below it either a code picker built from the DLN area and police
 * lists, or content chosen by the modify-code status. IdCardCertConfirmScreen builds the view
 * model from its LicenseCodeData and hands it to the composables. The view model's state flows
 * down through IdCardCertConfirmScreenContent and IdCardCertConfirmScreenLayout to the leaf
 * composables. User picks go back up through onSetItem or through IdCardCertActions sent to the
 * shared dispatcher. The view model owns that dispatcher, and both layout branches pass it down.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.CustomLog

/**
 * Screen entry for the confirm step; it keeps the LicenseCodeData it was built with and uses it
 * only when creating the view model.
 */
class IdCardCertConfirmScreen(private val licenseCodeData: LicenseCodeData) : Parcelable, Screen {

    /**
     * Read once at construction, so the view model gets the doc types as they were when the screen
     * object was made.
     */
    private val supportedDocTypes: List<DocType> = licenseCodeData.supportedDocTypes

    /**
     * Passes the factory a lambda that builds the view model with a new
     * IdCardCertActionDispatcher, the doc types and licenseCodeData.codes; the composables later
     * reach that dispatcher as viewModel.actionDispatcher.
     */
    override fun initViewModel(): ViewModel {
        return ScreenModelFactory.create {
            IdCardCertConfirmViewModel(
                actionDispatcher = IdCardCertActionDispatcher(),
                supportedDocTypes = supportedDocTypes,
                codes = licenseCodeData.codes
            )
        }
    }

    @Composable
    override fun Content() {
        // The safe cast yields null if the stored screen model is some other type, and in that
        // case nothing is drawn for this screen.
        @Suppress("UNCHECKED_CAST")
        (getViewModelAs<ScreenModel>() as? IdCardCertConfirmViewModel)?.also { viewModel ->
            IdCardCertConfirmScreenContent(viewModel, providePlaceData)
        }
    }
}

@Composable
private fun IdCardCertConfirmScreenContent(
    viewModel: IdCardCertConfirmViewModel,
    provideData: () -> IdCardCertData
) {
    // Collecting the StateFlow-backed state means any state change recomposes this function and
    // everything below it.
    val state by viewModel.state.collectAsState()
    // provideData is called again on every recomposition, so the header always shows whatever it
    // returns at that moment.
    val data = provideData()

    // The system back gesture goes to onClickCancel rather than popping the screen directly.
    BackHandler(onBack = viewModel::onClickCancel)

    // Keyed on both docType and idCardCode, so the trimmed code is recomputed only when one of
    // them changes. For DocType.ME only the first 8 characters are kept: "1234561234567" becomes
    // "12345612". A code shorter than 8 characters makes substring throw
    // StringIndexOutOfBoundsException.
    val idCardCode = remember(data.docType, data.idCardCode) {
        if (data.docType == DocType.ME) {
            //주민등록증
            data.idCardCode.substring(startIndex = 0, endIndex = 8)
        } else {
            data.idCardCode
        }
    }

    QuasarixTheme {
        // The done button shows in two cases. In DLN mode it needs an area to be picked:
        // isDlnVerifyNeeded true with selectedCodeArea null hides it. Outside DLN mode it needs no
        // item to be expanded: isDlnVerifyNeeded false with isItemExpanded false shows it.
        IdCardCertLayout(
            state = IdCardCertLayoutState.Info(
                userName = data.userName,
                idCardCode = CommonUtil.getIdCardCode(idCardCode, alignLarge = true)
            ),
            scaffoldActions = viewModel.scaffoldActions,
            showDoneButton = (state.isDlnVerifyNeeded && state.selectedCodeArea != null)
                    || (!state.isDlnVerifyNeeded && !state.isItemExpanded),
            onClickDone = viewModel::onClickDone,
            content = {
                IdCardCertConfirmScreenLayout(state, viewModel)
            }
        )
    }
}

/**
 * Switches between the DLN-only picker and the status-driven content whenever isDlnVerifyNeeded
 * flips.
 */
@Composable
fun IdCardCertConfirmScreenLayout(
    state: IdCardCertConfirmViewState,
    viewModel: IdCardCertConfirmViewModel
) {
    AnimatedContent(
        targetState = state.isDlnVerifyNeeded,
        transitionSpec = {
            fadeIn(animationSpec = tween(150, 0)) togetherWith fadeOut(animationSpec = tween(150))
        },
        label = "des item animate content",
        contentAlignment = Alignment.TopCenter
    ) { targetState ->
        when (targetState) {
            // In DLN mode the area confirm callback goes to the view model, so the picker's close
            // button also reaches onClickDlnAreaConfirm.
            true -> DlnContentOnly(
                model = state.desIdCardVerify,
                selectedCodeStatus = state.confirmResultModductDesCodeStatus,
                selectedCodeArea = state.selectedCodeArea,
                isActionNeeded = state.isActionNeededDes,
                onSetItem = viewModel::onSetItem,
                onClickDocType = viewModel::onClickDocType,
                dispatcher = viewModel.actionDispatcher,
                onClickDlnAreaConfirm = viewModel::onClickDlnAreaConfirm
            )

            // Outside DLN mode the content is chosen by confirmResultModductDesCodeStatus instead.
            false -> IdCardCertConfirmContent(
                desIdCardVerify = state.desIdCardVerify,
                confirmResultModductDesCodeStatus = state.confirmResultModductDesCodeStatus,
                selectedCodeArea = state.selectedCodeArea,
                isActionNeededDes = state.isActionNeededDes,
                onClickResend = { },
                onClickDone = { },
                onSetItem = viewModel::onSetItem,
                dispatcher = viewModel.actionDispatcher,
                onClickDocType = viewModel::onClickDocType
            )
        }
    }
}

/**
 * Picks a body for the current modify-code status and always ends with an OK button below it.
 */
@Composable
fun IdCardCertConfirmContent(
    desIdCardVerify: IdCardVerifyData,
    confirmResultModductDesCodeStatus: IdCardModifyCodeStatus?,
    selectedCodeArea: CodeDataModel?,
    isActionNeededDes: Boolean,
    onClickResend: () -> Unit,
    onClickDone: () -> Unit,
    onSetItem: (CodeKey, codeDataModel: CodeDataModel) -> Unit,
    dispatcher: IdCardCertActionDispatcher,
    onClickDocType: () -> Unit
) {
    val context = LocalContext.current
    Column {
        Spacer(modifier = Modifier.height(12.dp))
        // A null status falls into the else branch and renders the same ApplyContent as Apply.
        when (confirmResultModductDesCodeStatus) {
            IdCardModifyCodeStatus.Apply -> {
                // Any toDate() result other than Success counts as expired, so a validDate that
                // fails to convert also shows as expired. Because it is remembered on validDate,
                // it is recomputed only when the date string changes.
                val isExpire = remember(desIdCardVerify.validDate) {
                    desIdCardVerify.validDate.toDate() !is Success
                }
                ApplyContent(isExpire = isExpire, validTime = desIdCardVerify.validTime)
            }

            IdCardModifyCodeStatus.Receipt -> {
                ReceiptContent(
                    phoneNumber = desIdCardVerify.hp,
                    onClickResend = onClickResend,
                    desIdCardVerify = desIdCardVerify,
                    selectedCodeArea = selectedCodeArea,
                    isActionNeededDes = isActionNeededDes,
                    onSetItem = { codeKey, codeDataModel ->
                        onSetItem.invoke(codeKey, codeDataModel)
                    },
                    onClickDone = onClickDone,
                    dispatcher = dispatcher,
                    onClickDocType = onClickDocType
                )
            }

            // Complete draws no body, leaving only the two spacers and the OK button.
            IdCardModifyCodeStatus.Complete -> {
            }

            else -> {
                val isExpire = remember(desIdCardVerify.validDate) {
                    desIdCardVerify.validDate.toDate() !is Success
                }
                ApplyContent(isExpire = isExpire, validTime = desIdCardVerify.validTime)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.btn_ok),
            isEnabled = false,
            onClick = onClickDone
        )
    }
}

/**
 * Emits its children straight into the caller's Column rather than its own container, so they
 * stack in the order written here.
 */
@Composable
fun ReceiptContent(
    phoneNumber: String,
    onClickResend: () -> Unit,
    desIdCardVerify: IdCardVerifyData,
    selectedCodeArea: CodeDataModel?,
    isActionNeededDes: Boolean,
    onSetItem: (CodeKey, CodeDataModel) -> Unit,
    onClickDone: () -> Unit,
    dispatcher: IdCardCertActionDispatcher,
    onClickDocType: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.idcard_receipt_normal_title),
        style = QuasarixTheme.typography.style2024Bold,
        color = QuasarixTheme.colors.color_0B0D0F
    )

    HeightSpacer(height = 16)

    Text(
        text = stringResource(id = R.string.idcard_receipt_normal_contents),
        style = QuasarixTheme.typography.style2022Regular,
        color = QuasarixTheme.colors.color_0B0D0F
    )

    HeightSpacer(height = 20)

    // Shows the phone number with delimiters inserted, in the resend-style status message that
    // carries onClickResend.
    StatusMessage(
        modifier = Modifier.fillMaxWidth(),
        text = CommonUtil.getPhoneNumberWithDelimiter(phoneNumber),
        state = StatusMessageState.Resend(onClickResend)
    )
    Spacer(modifier = Modifier.height(14.dp))
    // The extra Resend row appears only when the build flavor is anything other than "prod".
    if (BuildConfig.FLAVOR != "prod") {
        Resend(
            modifier = Modifier.fillMaxWidth(),
            description = "dev 테스트용",
            onClickResend = onClickResend
        )
    }
    HeightSpacer(height = 24)

    StatusMessage(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.idcard_receipt_warn_delay),
        state = StatusMessageState.Warning(layoutHeight = 57.dp)
    )

    HeightSpacer(height = 20)

    // Embeds the DLN picker with its status fixed to Receipt. Here the picker's close button only
    // sends ChangeDlnArea(""), since the confirm callback it receives does nothing.
    DlnContentOnly(
        model = desIdCardVerify,
        selectedCodeStatus = IdCardModifyCodeStatus.Receipt,
        selectedCodeArea = selectedCodeArea,
        isActionNeeded = isActionNeededDes,
        onSetItem = onSetItem,
        onClickDocType = onClickDocType,
        dispatcher = dispatcher,
        onClickDlnAreaConfirm = { }
    )
}

/**
 * Like ReceiptContent, it adds its children straight into the enclosing Column.
 */
@Composable
fun ApplyContent(
    isExpire: Boolean,
    validTime: String
) {
    Text(
        text = stringResource(id = R.string.idcard_receipt_modify_title),
        style = QuasarixTheme.typography.style2024Bold,
        color = QuasarixTheme.colors.color_0B0D0F
    )

    HeightSpacer(height = 16)

    Text(
        text = stringResource(id = R.string.idcard_receipt_modify_contents),
        style = QuasarixTheme.typography.style2022Regular,
        color = QuasarixTheme.colors.color_0B0D0F
    )

    HeightSpacer(height = 20)


    // Shows Resend with the remaining validity time, marked as expired when isExpire is true, and
    // with an empty description.
    Resend(
        isExpire = isExpire,
        validTime = validTime,
        modifier = Modifier.fillMaxWidth(),
        description = ""
    )

    HeightSpacer(height = 24)

    StatusMessage(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.idcard_receipt_modify_warn_push),
        state = StatusMessageState.Warning(layoutHeight = 57.dp)
    )
}

/**
 * Shows the area/police code picker only when isActionNeeded is true. A Resend row with no expiry
 * and an empty time follows in both cases, then a 120 dp spacer.
 */
@Composable
fun DlnContentOnly(
    model: IdCardVerifyData,
    selectedCodeStatus: IdCardModifyCodeStatus?,
    selectedCodeArea: CodeDataModel?,
    isActionNeeded: Boolean,
    onSetItem: (CodeKey, codeDataModel: CodeDataModel) -> Unit,
    dispatcher: IdCardCertActionDispatcher,
    onClickDlnAreaConfirm: () -> Unit,
    onClickDocType: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            Spacer(modifier = Modifier.height(12.dp))
            if (isActionNeeded) {
                DlnCodeContentUnit(
                    model = DriverLicenseAreaCodeDataModel.newInstance(model.dlnSides),
                    selectedCode = selectedCodeArea ?: CodeDataModel(
                        code = "",
                        name = "",
                        type = CodeKey.IdCardVerify.DLN_AREA,
                        status = selectedCodeStatus,
                        isEnabled = false
                    ),
                    dispatcher = dispatcher,
                    onSetItem = { code ->
                        onSetItem.invoke(CodeKey.IdCardVerify.DLN_AREA, code)
                    },
                    onClickConfirm = onClickDlnAreaConfirm
                )
                HeightSpacer(height = 16)
            }
            Resend(
                isExpire = false,
                validTime = "",
                modifier = Modifier.fillMaxWidth(),
                description = ""
            )
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}

/**
 * Draws a vertically scrolling white panel with an optional area grid, an optional police grid and
 * an OK button that is always present. A section is drawn only when its list is non-empty.
 */
@Composable
private fun DlnCodeContentUnit(
    model: DriverLicenseAreaCodeDataModel,
    selectedCode: CodeDataModel,
    onSetItem: (codeDataModel: CodeDataModel) -> Unit,
    dispatcher: IdCardCertActionDispatcher? = null,
    onClickConfirm: () -> Unit
) {
    // Remembered so the scroll position survives recompositions caused by picking a code.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color_FFFFFF)
            .padding(horizontal = 24.dp)
            .verticalScroll(scrollState)
    ) {
        HeightSpacer(height = 20)
        if (model.area.isNotEmpty()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
            ) {
                HeightSpacer(height = 15)
                Text(
                    text = stringResource(id = R.string.idcard_confirm_dln_code_area),
                    modifier = Modifier.weight(1f),
                    style = QuasarixTypography.style2024Bold,
                    color = Color_0B0D0F
                )
                // The close button first sends ChangeDlnArea with an empty value and then calls
                // onClickConfirm, in that order. With a null dispatcher only onClickConfirm runs.
                Button(
                    modifier = Modifier.size(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent
                    ),
                    contentPadding = PaddingValues(0.dp),
                    onClick = {
                        dispatcher?.dispatch(
                            action = IdCardCertAction.ChangeDlnArea("")
                        )
                        onClickConfirm()
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_category_close),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            }
            DriverLicenseAreaCodeContentInnerUnit(
                list = model.area, selectedCode = selectedCode, column = if (DeviceUtil.getScreenWidthDp() >= 320) {
                    3
                } else {
                    2
                },
                onClickCode = { code ->
                    onSetItem.invoke(code)
                }
            )
            HeightSpacer(height = 20)
        }
        if (model.police.isNotEmpty()) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
            ) {
                HeightSpacer(height = 15)
                Text(
                    text = stringResource(id = R.string.idcard_confirm_dln_code_police),
                    style = QuasarixTypography.style2024Bold,
                    color = Color_0B0D0F
                )
            }
            // The police grid passes no column count, so it uses
            // DriverLicenseAreaCodeContentInnerUnit's default.
            DriverLicenseAreaCodeContentInnerUnit(
                list = model.police,
                selectedCode = selectedCode,
                onClickCode = { code ->
                    onSetItem.invoke(code)
                }
            )
            HeightSpacer(height = 20)
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
        ) {
            // OK sends ConfirmDriverLicenseArea. When dispatcher keeps its null default, the safe
            // call makes the tap do nothing.
            Basic56Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.btn_ok),
                onClick = {
                    dispatcher?.dispatch(IdCardCertAction.ConfirmDriverLicenseArea)
                }
            )
        }
    }
    // Runs on every recomposition of this unit, after the panel is emitted.
    CustomLog.e(msg = "selectedCode: $selectedCode / All: $model")
}
