/*
 * Draws the profile screen: a header with the image and nickname, a body with the main profile
 * fields and affiliate sections, a further content block, and two bottom sheets, one for choosing
 * an image and one for agreeing to sync terms. Apart from launchers and scroll position,
 * everything shown comes from ProfileDataState and ProfileState. Every tap is sent as a
 * ProfileAction to the dispatcher; when the dispatcher is null, taps do nothing. Sheets appear
 * only while their uiState flag is set, and closing one dispatches an action rather than hiding it
 * locally.
 */
package com.quasarix.profile.presentation.view

import android.content.Context
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.ImageType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.model.AffiliatesProfileData
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.model.ProfileFieldData
import com.quasarix.profile.presentation.model.QuasarixProfileData
import com.quasarix.profile.presentation.util.csNumber
import com.quasarix.profile.presentation.util.decodeBitmapPainter
import com.quasarix.profile.presentation.util.defaultBigProfilePainter
import com.quasarix.profile.presentation.util.errorMessage
import com.quasarix.profile.presentation.util.extraButtonLabel
import com.quasarix.profile.presentation.util.isEditableField
import com.quasarix.profile.presentation.util.label
import com.quasarix.profile.presentation.util.labelResource
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileActionDispatcher
import com.quasarix.profile.presentation.view.data.ProfileDataState
import com.quasarix.profile.presentation.view.data.ProfileState
import com.quasarix.util.compose.component.Basic40Button
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheet
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.FirstTermItem
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_727780
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Top-level screen. Back is the only header event it forwards.
 */
@Composable
fun ProfileScreen(
    isLoading: Boolean,
    showPopup: PopupData?,
    snackbarData: QuasarixSnackbarData,
    profileDataState: ProfileDataState,
    uiState: ProfileState,
    termsViewData: List<PrvGrpData>,
    termsEventHandler: (TermEvent) -> Unit,
    dispatcher: ProfileActionDispatcher?,
    isJunior: Boolean,
) {
    // Taken once here and handed to the image sheet content.
    val context = LocalContext.current
    // The scaffold draws the popup, loading overlay and snackbar from the caller's values.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = showPopup,
        isLoading = isLoading,
        snackbarData = snackbarData,
        headerTitle = stringResource(R.string.quasarix_profile_info_title),
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) dispatcher?.dispatch(ProfileAction.OnBack)
        },
    ) {
        // The whole body scrolls as one column, header included.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ProfileHeader(profileDataState, uiState, dispatcher)
            AnimatedVisibility(visible = true) {
                // The sync-all button is offered only outside edit mode and when affiliatesWhether
                // has at least one affiliate. Affiliate sections are passed in the fixed order
                // life, fire, card, stock.
                ProfileBodyContent(
                    isJunior = isJunior,
                    quasarixData = profileDataState.quasarixData,
                    uiState = uiState,
                    dispatcher = dispatcher,
                    syncButtonVisible = uiState.editState == ProfileEditState.NONE &&
                        profileDataState.affiliatesWhether.isNotEmpty(),
                    affiliateData = listOf(
                        profileDataState.life,
                        profileDataState.fire,
                        profileDataState.card,
                        profileDataState.stock
                    )
                )
            }
            AnimatedVisibility(visible = true) {
                ProfileScreenContent(uiState, dispatcher)
            }
        }
        // Shown while isProfileImageEdit is set. Dismissing it dispatches EditImage(false) instead
        // of hiding the sheet here.
        if (uiState.isProfileImageEdit) {
            BottomSheet(
                content = {
                    val scope = this
                    with(ProfileImageSheetContent(context, profileDataState, dispatcher)) { scope.invoke() }
                },
                disableDismiss = false,
                closeSheet = { dispatcher?.dispatch(ProfileAction.EditImage(false)) }
            )
        }
        // Shown while showSyncTerms is set. Dismissing the sheet is treated as choosing later and
        // dispatches SyncLater.
        if (uiState.showSyncTerms) {
            BottomSheet(
                content = {
                    val scope = this
                    with(
                        ProfileTermsSheetContent(
                            termsViewData,
                            profileDataState.affiliatesWhether,
                            termsEventHandler,
                            dispatcher
                        )
                    ) { scope.invoke() }
                },
                disableDismiss = false,
                closeSheet = { dispatcher?.dispatch(ProfileAction.SyncLater) }
            )
        }
    }
}

/**
 * Header with the picture and the nickname. Tapping the picture dispatches EditImage(true).
 */
@Composable
private fun ProfileHeader(
    dataState: ProfileDataState,
    uiState: ProfileState,
    dispatcher: ProfileActionDispatcher?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val image = dataState.headerImageData
        // Only a PHOTO image is decoded into a bitmap painter. For other types, a null image or a
        // decode that yields nothing, the default painter is drawn with the image string.
        val photo = if (image.imageType == ImageType.PHOTO) image.image?.decodeBitmapPainter() else null
        Image(
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .clickable { dispatcher?.dispatch(ProfileAction.EditImage(true)) },
            painter = photo ?: defaultBigProfilePainter(image.image),
            contentDescription = stringResource(R.string.bottom_sheet_title_select_profile_image),
        )
        HeightSpacer(height = 12)
        // In nickname edit mode the field shows uiState.nickName, not the saved name, and each
        // keystroke is dispatched. Outside edit mode the saved name from dataState is shown, and a
        // tap on it starts editing.
        if (uiState.isNickNameEdit) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 20.dp)) {
                TextField(
                    modifier = Modifier.weight(1f),
                    value = uiState.nickName,
                    onValueChange = { dispatcher?.dispatch(ProfileAction.OnNameChange(it)) },
                    singleLine = true,
                )
                WidthSpacer(width = 8)
                // Sends uiState.nickName exactly as typed; nothing is checked here.
                Basic40Button(text = stringResource(R.string.input_complete_title)) {
                    dispatcher?.dispatch(ProfileAction.UpdateName(uiState.nickName))
                }
            }
        } else {
            Text(
                modifier = Modifier.clickable { dispatcher?.dispatch(ProfileAction.EditName(true)) },
                text = dataState.headerData.name,
                style = quasarixTypography.style2430Bold,
                color = Color_0B0D0F
            )
        }
    }
}

/**
 * One label and value row, with an action button in edit modes.
 */
@Composable
private fun ProfileFieldRow(
    field: ProfileFieldData,
    editState: ProfileEditState,
    dispatcher: ProfileActionDispatcher?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(0.35f),
            text = stringResource(field.type.labelResource()),
            style = quasarixTypography.style1420Regular,
            color = Color_727780
        )
        // The mask wins when present, then the raw value, then the empty-value text. A field with
        // an empty mask and value "abc" shows "abc"; with both empty it shows the empty text.
        Text(
            modifier = Modifier.weight(0.65f),
            text = field.mask.ifEmpty { field.value }.ifEmpty { stringResource(R.string.profile_field_empty_value_text) },
            style = quasarixTypography.style1420Regular,
            color = Color_0B0D0F
        )
        // The button needs all four conditions: a mode other than NONE, an enabled field, an
        // editable field and a type that isEditableField accepts. Its label follows the mode, and
        // the EditField it dispatches carries the raw value, not the mask.
        if (editState != ProfileEditState.NONE && field.enabled && field.isEditable && field.type.isEditableField()) {
            WidthSpacer(width = 8)
            Basic40Button(
                text = stringResource(
                    if (editState == ProfileEditState.DELETE) R.string.profile_button_title_delete
                    else R.string.profile_button_title_update
                ),
                type = ButtonType.SECONDARY
            ) {
                dispatcher?.dispatch(ProfileAction.EditField(editState, field.type, field.value))
            }
        }
    }
}

/**
 * Main profile section with a title row. The sync-all button appears only when the caller allows
 * it and dispatches SyncAllProfile.
 */
@Composable
fun QuasarixProfile(
    quasarixProfileData: QuasarixProfileData,
    editState: ProfileEditState,
    hasEditedField: Boolean,
    syncButtonVisible: Boolean,
    dispatcher: ProfileActionDispatcher?,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = AffiliatesType.QUASARIX.label(),
                style = quasarixTypography.style1620Bold,
                color = Color_0B0D0F
            )
            if (syncButtonVisible) {
                Basic40Button(text = stringResource(R.string.profile_button_title_update_all), type = ButtonType.SECONDARY) {
                    dispatcher?.dispatch(ProfileAction.SyncAllProfile)
                }
            }
        }
        QuasarixProfileFields(quasarixProfileData, editState, dispatcher)
    }
}

/**
 * Same fields as QuasarixProfile, but with a plain title and no sync button.
 */
@Composable
fun QuasarixJuniorProfile(
    quasarixProfileData: QuasarixProfileData,
    editState: ProfileEditState,
    hasEditedField: Boolean,
    dispatcher: ProfileActionDispatcher?,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = AffiliatesType.QUASARIX.label(),
            style = quasarixTypography.style1620Bold,
            color = Color_0B0D0F
        )
        QuasarixProfileFields(quasarixProfileData, editState, dispatcher)
    }
}

@Composable
private fun QuasarixProfileFields(
    quasarixProfileData: QuasarixProfileData,
    editState: ProfileEditState,
    dispatcher: ProfileActionDispatcher?,
) {
    // An empty list shows the empty text, and the forEach below then draws nothing.
    if (quasarixProfileData.profileList.isEmpty()) {
        Text(
            modifier = Modifier.padding(20.dp),
            text = stringResource(R.string.profile_empty_text),
            style = quasarixTypography.style1420Regular,
            color = Color_727780
        )
    }
    quasarixProfileData.profileList.forEach { ProfileFieldRow(it, editState, dispatcher) }
}

/**
 * Expansion lives in expandList, owned by the caller. A tap on a title dispatches Expand with the
 * opposite of the current state.
 */
@Composable
fun AccordionProfileList(
    affiliateData: List<AffiliatesProfileData>,
    dispatcher: ProfileActionDispatcher?,
    expandList: List<AffiliatesType>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            text = stringResource(R.string.affiliates_profile_info_title),
            style = quasarixTypography.style1620Bold,
            color = Color_0B0D0F
        )
        // Sections appear in the order of affiliateData.
        affiliateData.forEach { data ->
            val expanded = expandList.contains(data.type)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { dispatcher?.dispatch(ProfileAction.Expand(data.type, !expanded)) }
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = data.type.label(),
                    style = quasarixTypography.style1620Bold,
                    color = Color_0B0D0F
                )
            }
            if (expanded) {
                // When the status gives a message, it is shown and the field rows are left out.
                // Otherwise the section's own message, if any, is shown above the fields, which
                // are drawn read-only with ProfileEditState.NONE.
                val error = data.status.errorMessage() ?: data.errorMessage()
                error?.let {
                    Text(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        text = it,
                        style = quasarixTypography.style1420Regular,
                        color = Color_727780
                    )
                }
                if (data.status.errorMessage() == null) {
                    data.fieldList.forEach { ProfileFieldRow(it, ProfileEditState.NONE, dispatcher) }
                }
                // The update buttons stay available even when the section shows an error. The
                // second button appears only for types that have an extra label.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Basic40Button(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.profile_button_title_affiliates_info_update),
                        type = ButtonType.SECONDARY
                    ) {
                        dispatcher?.dispatch(ProfileAction.MoveToEdit(data.type))
                    }
                    data.type.extraButtonLabel()?.let { label ->
                        Basic40Button(modifier = Modifier.weight(1f), text = label, type = ButtonType.SECONDARY) {
                            dispatcher?.dispatch(ProfileAction.MoveToExtraEdit(data.type))
                        }
                    }
                }
                // The call-center number is tappable text that dispatches CallCsCenter for this
                // type.
                Text(
                    modifier = Modifier
                        .clickable { dispatcher?.dispatch(ProfileAction.CallCsCenter(data.type)) }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    text = data.type.csNumber(),
                    style = quasarixTypography.style1420Regular,
                    color = Color_727780
                )
            }
        }
    }
}

/**
 * An empty notice falls back to the built-in description.
 */
@Composable
fun ProfileFooter(notice: String) {
    Column(modifier = Modifier.fillMaxWidth().background(Color_F7F8F9).padding(20.dp)) {
        Text(text = stringResource(R.string.profile_footer_title), style = quasarixTypography.style1420Bold, color = Color_0B0D0F)
        HeightSpacer(height = 8)
        Text(
            text = notice.ifEmpty { stringResource(R.string.profile_footer_desc) },
            style = quasarixTypography.style1220Regular,
            color = Color_727780
        )
    }
}

/**
 * Image sheet: cover icons in a wrapping grid and an album button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.SelectProfileImageBottomSheetScreen(
    context: Context,
    coverList: List<Int>,
    selectedCover: Int?,
    dispatcher: ProfileActionDispatcher?,
    setOpenAlbumLauncher: () -> Unit,
    setOpenCoverImageLauncher: (Int) -> Unit,
    onImageResult: (Boolean, String?) -> Unit,
) {
    // The picked photo is handed on as Base64, the form the profile image is stored in
    val albumLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val image = uri?.let {
            // A failure while opening or reading the stream, or a null stream, leaves the image
            // null. A cancelled pick gives a null uri with the same outcome.
            runCatching {
                context.contentResolver.openInputStream(it)?.use { stream ->
                    Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP)
                }
            }.getOrNull()
        }
        // Runs for every result, including cancel and failure, before the result is reported.
        // onImageResult gets false and null when nothing was read.
        setOpenAlbumLauncher()
        onImageResult(image != null, image)
    }
    Text(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        text = stringResource(R.string.bottom_sheet_title_select_profile_image),
        style = quasarixTypography.style1820Bold,
        color = Color_0B0D0F
    )
    // Icons wrap onto new rows with 12 dp gaps both ways.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // ProfileIconContent gives a function, which is called here with this FlowRow's scope.
        ProfileIconContent(coverList, setOpenCoverImageLauncher, selectedCover)(this)
    }
    HeightSpacer(height = 16)
    // Opens the system content picker, limited to image MIME types.
    Basic56Button(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 15.dp),
        text = stringResource(R.string.button_title_select_album),
        buttonType = ButtonType.SECONDARY,
        onClick = { albumLauncher.launch("image/*") }
    )
}

/**
 * Sync terms sheet with a terms list, a select-all control, and later and approve buttons.
 */
@Composable
fun ColumnScope.ProfileSyncTermsBottomSheet(
    termsViewData: List<PrvGrpData>,
    affiliatesWhether: List<AffiliatesType>,
    termsEventHandler: (TermEvent) -> Unit,
    onSyncLaterClick: () -> Unit,
    onSyncApproveClick: (List<AffiliatesType>) -> Unit,
) {
    Text(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        text = stringResource(R.string.sync_profile_terms_bottom_sheet_title),
        style = quasarixTypography.style1820Bold,
        color = Color_0B0D0F
    )
    Text(
        modifier = Modifier.padding(horizontal = 20.dp),
        text = stringResource(R.string.sync_profile_terms_bottom_sheet_sub_title),
        style = quasarixTypography.style1420Regular,
        color = Color_727780
    )
    // Select-all and the term items are drawn only when there are terms. SelectAll goes to
    // termsEventHandler like every item event.
    if (termsViewData.isNotEmpty()) {
        Text(
            modifier = Modifier
                .clickable { termsEventHandler(SelectAll) }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            text = stringResource(R.string.sync_profile_terms_check_all_title),
            style = quasarixTypography.style1620Bold,
            color = Color_0B0D0F
        )
        termsViewData.forEach { FirstTermItem(it, termsEventHandler) }
    }
    // True when every mandatory group is selected. With no mandatory groups, all on the empty list
    // also gives true.
    val allAgreed = termsViewData.filter { it.isGrpMandatoryTerms() }.all { it.isSelected }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Later only calls onSyncLaterClick; what follows is up to the caller.
        Basic40Button(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.button_title_later),
            type = ButtonType.SECONDARY,
            onClickEvent = onSyncLaterClick
        )
        // Approval needs all mandatory terms and at least one affiliate, and it passes back the
        // whole affiliatesWhether list. With two mandatory groups and one of them unchecked, the
        // button stays disabled.
        Basic40Button(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.profile_button_title_update_all),
            enabled = allAgreed && affiliatesWhether.isNotEmpty(),
        ) {
            onSyncApproveClick(affiliatesWhether)
        }
    }
}
