/*
 * Settings screen UI. SettingsScreen lays out a scrollable column of sections inside
 * QuasarixScaffold, and SettingsSection draws each one as a grey 12dp band, a grey title and then
 * its rows. Rows act on nothing themselves: each tap hands a SettingsSideEffect object to
 * handleSideEffect, which the caller handles. Which rows appear depends on isSupportBio, isJunior
 * and isChild and on fields of SettingsUiState. The screen keeps no state of its own beyond the
 * scroll position.
 */
package com.quasarix.settings.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.ChangeAutoLoginSetting
import com.quasarix.settings.presentation.model.ChangeBioSetting
import com.quasarix.settings.presentation.model.MoveToAppStore
import com.quasarix.settings.presentation.model.MoveToChangeSimplePassword
import com.quasarix.settings.presentation.model.MoveToCuration
import com.quasarix.settings.presentation.model.MoveToLgrpOchManagement
import com.quasarix.settings.presentation.model.MoveToMyTabOrderEdit
import com.quasarix.settings.presentation.model.MoveToNotificationSetting
import com.quasarix.settings.presentation.model.MoveToParentInfo
import com.quasarix.settings.presentation.model.MoveToPrivateCertView
import com.quasarix.settings.presentation.model.MoveToPublicCertView
import com.quasarix.settings.presentation.model.MoveToServiceManagement
import com.quasarix.settings.presentation.model.MoveToSystemNotificationSetting
import com.quasarix.settings.presentation.model.MoveToTaxDeductionRequest
import com.quasarix.settings.presentation.model.MoveToTermAndSecurity
import com.quasarix.settings.presentation.model.SettingsSideEffect
import com.quasarix.settings.presentation.model.SettingsUiState
import com.quasarix.util.compose.component.BasicAnimateSwitch
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_727780
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun SettingsScreen(
    state: SettingsUiState,
    snackbarData: QuasarixSnackbarData,
    progressState: Boolean,
    popupData: PopupData?,
    isSupportBio: Boolean,
    isJunior: Boolean,
    isChild: Boolean,
    handleSideEffect: (SettingsSideEffect) -> Unit,
    onBack: () -> Unit,
) {
    // The scaffold shows the popup, the loading overlay and the snackbar. Only the BACK header
    // event reaches onBack; other event types are ignored.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        isLoading = progressState,
        snackbarData = snackbarData,
        headerTitle = stringResource(R.string.settings_title),
        onHeaderEvent = { type -> if (type == HeaderEventType.BACK) onBack() },
    ) {
        // The vertical scroll keeps every section reachable when the screen is shorter than the
        // content.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The last login line appears only when its message is non-empty.
            if (state.lastLoginTimeMessage.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    text = state.lastLoginTimeMessage,
                    style = quasarixTypography.style1220Regular,
                    color = Color_727780
                )
            }
            SettingsSection(R.string.settings_login_auth_title) {
                SettingsMenu(R.string.settings_login_auth_pincode) { handleSideEffect(MoveToChangeSimplePassword) }
                // The bio switch row is left out entirely when isSupportBio is false.
                if (isSupportBio) {
                    // The switch shows state.useBio; a tap only sends ChangeBioSetting, so the
                    // shown value follows state updates.
                    SettingsSwitchMenu(R.string.settings_login_auth_finger, state.useBio) { handleSideEffect(ChangeBioSetting) }
                }
                SettingsSwitchMenu(R.string.settings_login_auth_auto, state.useAutoLogin) {
                    handleSideEffect(ChangeAutoLoginSetting)
                }
            }
            SettingsSection(R.string.settings_cert_title) {
                SettingsMenu(R.string.settings_quasarix_cert) { handleSideEffect(MoveToPrivateCertView) }
                // Children do not get the public certificate row.
                if (!isChild) {
                    SettingsMenu(R.string.settings_public_cert) { handleSideEffect(MoveToPublicCertView) }
                }
            }
            SettingsSection(R.string.settings_service_use_alarm_title) {
                SettingsMenu(R.string.settings_service_use_alarm) {
                    // The target is chosen at tap time: MoveToNotificationSetting when
                    // notificationAvailable is true, otherwise MoveToSystemNotificationSetting.
                    handleSideEffect(
                        if (state.notificationAvailable) MoveToNotificationSetting else MoveToSystemNotificationSetting
                    )
                }
            }
            SettingsSection(R.string.settings_home_setting_title) {
                SettingsMenu(R.string.settings_my_tab_order_edit) { handleSideEffect(MoveToMyTabOrderEdit) }
                SettingsMenu(R.string.settings_interesting_part) { handleSideEffect(MoveToCuration) }
            }
            SettingsSection(R.string.settings_etc_title) {
                // The parent row appears for either a junior or a child.
                if (isJunior || isChild) {
                    SettingsMenu(R.string.settings_change_parent) { handleSideEffect(MoveToParentInfo) }
                }
                // The isShowLgrpOchPage flag in state decides whether this row appears.
                if (state.isShowLgrpOchPage) {
                    SettingsMenu(R.string.settings_lgrp_och_page) { handleSideEffect(MoveToLgrpOchManagement) }
                }
                SettingsMenu(R.string.settings_terms_and_agree_title) { handleSideEffect(MoveToTermAndSecurity) }
                // Children do not get the tax deduction row.
                if (!isChild) {
                    SettingsMenu(R.string.settings_tax_deduction_request) { handleSideEffect(MoveToTaxDeductionRequest) }
                }
                // The version row is clickable only when isShowUpdate is true; otherwise taps do
                // nothing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = state.isShowUpdate) { handleSideEffect(MoveToAppStore) }
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.settings_version),
                        style = quasarixTypography.style1622Regular,
                        color = Color_0B0D0F
                    )
                    // Shows versionName, a space, and the old label when an update exists or the
                    // new label when it does not.
                    Text(
                        text = state.versionName + " " + stringResource(
                            if (state.isShowUpdate) R.string.settings_version_state_old else R.string.settings_version_state_new
                        ),
                        style = quasarixTypography.style1420Regular,
                        color = Color_727780
                    )
                }
                // The service quit row is always the last row.
                SettingsMenu(R.string.settings_service_quit) { handleSideEffect(MoveToServiceManagement) }
            }
        }
    }
}

/**
 * Content is emitted without a wrapping layout, so its rows land directly in the caller's Column
 * after the band and title.
 */
@Composable
private fun SettingsSection(title: Int, content: @Composable () -> Unit) {
    HeightSpacer(height = 12, modifier = Modifier.fillMaxWidth().background(Color_F7F8F9))
    Text(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 8.dp),
        text = stringResource(title),
        style = quasarixTypography.style1420Bold,
        color = Color_727780
    )
    content()
}

@Composable
private fun SettingsMenu(title: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded full-width row responds to taps.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        text = stringResource(title),
        style = quasarixTypography.style1622Regular,
        color = Color_0B0D0F
    )
}

@Composable
private fun SettingsSwitchMenu(title: Int, checked: Boolean, onChange: () -> Unit) {
    // Only the switch takes input; the label and the row padding are not clickable.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(title),
            style = quasarixTypography.style1622Regular,
            color = Color_0B0D0F
        )
        // The new checked value is discarded, and onChange is called with no argument.
        BasicAnimateSwitch(checked = checked, onCheckedChange = { onChange() })
    }
}
