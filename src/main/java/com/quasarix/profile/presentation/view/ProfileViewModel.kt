/*
 * Drives the profile screen: its fetch methods write the profile, member info, affiliates and
 * notice into StateFlows, and dispatch turns each ProfileAction into state updates, use-case
 * requests or one-shot ProfileSideEffect events. Member-info edits build up in a private
 * UpdateMemberInfoModel that starts from the last fetched member info, and they are sent only when
 * FinishEdit asks for an update. The sync path runs in order: SyncAllProfile loads and shows the
 * terms, SyncOk stores the chosen affiliates and asks for certification, and setEditMode with NONE
 * plus a token saves the agreed terms and emits MoveToSync. The token passed to setEditMode also
 * becomes the serial used by the member-info update.
 */
package com.quasarix.profile.presentation.view

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.profile.domain.model.AddressModel
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.MobileModel
import com.quasarix.profile.domain.model.QuasarixMemberInfoModel
import com.quasarix.profile.domain.model.UpdateMemberInfoModel
import com.quasarix.profile.domain.usecase.ProfileUseCase
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.model.EditFieldBasicData
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.model.ProfileFieldType
import com.quasarix.profile.presentation.util.isMember
import com.quasarix.profile.presentation.util.toQuasarixProfileData
import com.quasarix.profile.presentation.util.toUpdateModel
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileActionDispatcher
import com.quasarix.profile.presentation.view.data.ProfileDataState
import com.quasarix.profile.presentation.view.data.ProfileSideEffect
import com.quasarix.profile.presentation.view.data.ProfileState
import com.quasarix.profile.presentation.view.data.ProfileTermsViewState
import com.quasarix.util.android.toYNString
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthCommonUseCase
import unnamed.AuthStateStore
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.SessionStorage2

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val application: Application,
    internal val profileUseCase: ProfileUseCase,
    internal val commonUseCase: CommonUseCase,
    internal val authCommonUseCase: AuthCommonUseCase,
    internal val dataStoreManager: DataStoreManager,
    internal val networkManager: SessionStorage2,
    private val authStateStore: AuthStateStore,
) : BaseViewModel(), ProfileActionDispatcher {

    val context: Context get() = application

    val isJunior: Boolean = authStateStore.isAdult

    /**
     * Uses no replay and no buffer. An emit with no active collector is dropped, and with a
     * collector it suspends until the event is delivered, so events fired before the screen
     * collects are lost.
     */
    internal val _sideEffect = MutableSharedFlow<ProfileSideEffect>()
    val sideEffect: SharedFlow<ProfileSideEffect> = _sideEffect.asSharedFlow()

    internal val _uiState = MutableStateFlow(ProfileState())
    val uiState: StateFlow<ProfileState> = _uiState.asStateFlow()

    internal val _profileDataState = MutableStateFlow(ProfileDataState())
    val profileDataState: StateFlow<ProfileDataState> = _profileDataState.asStateFlow()

    internal val _termsViewState = MutableStateFlow(ProfileTermsViewState())
    val termsViewState: StateFlow<ProfileTermsViewState> = _termsViewState.asStateFlow()

    /**
     * Holds the terms groups as mutable objects; handleEvent changes their selection in place and
     * refreshTermsViewState republishes them.
     */
    internal var termData: TermsData = TermsData()
    /**
     * When true, signSyncData skips saving the terms and opens the sync screen directly.
     */
    internal var isAreadyTermsAgree: Boolean = false
    /**
     * Guards StartEdit so that repeated taps do not start several authentication prompts.
     */
    internal var isStartEditAvailable: Boolean = true
    internal var updateDateTime: String? = null
    internal var shouldShowUpdateCompleteToast: Boolean = false

    private var memberInfo: QuasarixMemberInfoModel? = null
    /**
     * Holds the pending member-info changes; null means there is nothing to send, and
     * updateEditField then just leaves edit mode.
     */
    private var editedModel: UpdateMemberInfoModel? = null
    /**
     * authSerial holds the latest token given to setEditMode, while signSerial holds only a token
     * given together with NONE; MoveToSync prefers signSerial.
     */
    private var authSerial: String? = null
    private var signSerial: String? = null
    private var syncTypes: List<AffiliatesType> = emptyList()

    override fun initialize() {
        viewModelScope.launch { fetchAllData() }
    }

    suspend fun fetchAllData() {
        fetchAllDataProfile()
        fetchAllDataMemberInfo()
        fetchAllDataAffiliates()
        fetchAllDataNotice()
    }

    fun refreshForLauncher() {
        viewModelScope.launch { fetchAllData() }
    }

    internal suspend fun fetchQuasarixProfile(isNeedLoading: Boolean) {
        if (isNeedLoading) showProgressDialog()
        // Both values are passed to fetchQuasarixProfileFlow in Ref holders, with an Error result
        // as the starting value; only the first emitted result is used.
        val mnmCstMngtNo = Ref.ObjectRef<String>().apply { element = memberInfo?.mnmCstMngtNo.orEmpty() }
        val nickName = Ref.ObjectRef<String>().apply { element = _profileDataState.value.headerData.name }
        val result = fetchQuasarixProfileFlow(RequestResult.Error(), mnmCstMngtNo, nickName).first()
        // The dialog is hidden before the result is handled, so a failed request leaves no loader
        // and changes no state.
        if (isNeedLoading) hideProgressDialog()
        result.onSuccess { profile ->
            val name = if (profile.nickName.trim().isEmpty()) nickName.element else profile.nickName
            _profileDataState.update {
                it.copy(
                    headerData = it.headerData.copy(name = name),
                    headerImageData = it.headerImageData.copy(imageType = profile.imageType, image = profile.image)
                )
            }
            // Keeps the editable nickname field in line with the shown name, so the next EditName
            // starts from it.
            _uiState.update { it.copy(nickName = name) }
        }
    }

    internal suspend fun fetchQuasarixMemberInfo() {
        profileUseCase.requestMemberInfo().first()
            .onSuccess { info ->
                memberInfo = info
                _profileDataState.update {
                    it.copy(
                        headerData = if (it.headerData.name.isEmpty()) it.headerData.copy(name = info.name) else it.headerData,
                        quasarixData = info.toQuasarixProfileData(isJunior)
                    )
                }
            }
            .onError { data, _ -> showErrorPopup(data.message) }
    }

    // Which affiliates the member belongs to (the sync sheet and button use it)
    internal suspend fun fetchMemberInfo() {
        // When isJunior is true the method returns at once and affiliatesWhether keeps its current
        // value.
        if (isJunior) return
        profileUseCase.requestAffiliatesWhether().first().onSuccess { list ->
            _profileDataState.update { state ->
                state.copy(affiliatesWhether = list.filter { it.isMember() }.map { it.affiliate })
            }
        }
    }

    internal suspend fun fetchAffiliatesMemberInfo() {
        if (isJunior) return
        val whether = profileUseCase.requestAffiliatesWhether().first()
        var types: List<AffiliatesType> = emptyList()
        // If the request fails, types stays empty and the member-info request still goes out with
        // an empty list. For example, two affiliates of which only one is a member give a
        // one-element list.
        whether.onSuccess { list -> types = list.filter { it.isMember() }.map { it.affiliate } }
        fetchAffiliatesMemberInfo(types, profileUseCase.requestAffiliatesMemberInfo(types).first())
    }

    internal suspend fun fetchProfileNotice() {
        profileUseCase.requestProfileNotice().first().onSuccess { notice ->
            _uiState.update { it.copy(notice = notice.notice) }
        }
    }

    internal fun fetchSyncTermsFlow(callback: (() -> Unit)?) {
        viewModelScope.launch {
            showProgressDialog()
            val whether = profileUseCase.requestAffiliatesWhether().first()
            // Each agreement result feeds the agree step, and that step's output flow feeds the
            // data step; the outer collect ends only when the agreement flow completes.
            fetchSyncTermsAgreeFlow(whether, callback).collect { agreeResult ->
                FetchSyncTermsAgreeStep(this@ProfileViewModel)(agreeResult).collect { termsResult ->
                    FetchSyncTermsDataStep(this@ProfileViewModel)(termsResult)
                }
            }
            // The flag is consumed here: it is turned into showSyncTerms and then cleared, so a
            // later run opens the sheet only if the flag is set again.
            if (_uiState.value.isSyncTermsAgreeData) {
                _uiState.update { it.copy(showSyncTerms = true, isSyncTermsAgreeData = false) }
            }
        }
    }

    /**
     * Returns true on an empty list, because all() over no elements is true.
     */
    internal fun checkAllAgree(): Boolean = termData.prvGrpList.all { it.isSelected }

    /**
     * Also returns true on an empty list, which is why isEnabled additionally requires
     * isTermListNotEmpty.
     */
    internal fun checkMandatoryAgree(): Boolean =
        termData.prvGrpList.filter { it.isGrpMandatoryTerms() }.all { it.isSelected }

    internal fun isTermListNotEmpty(): Boolean = termData.prvGrpList.isNotEmpty()

    private fun refreshTermsViewState() {
        _termsViewState.update { state ->
            val list = mutableStateListOf<PrvGrpData>()
            list.addAll(termData.prvGrpList)
            state.copy(
                prvGrpList = list,
                isAllEssentialCheck = checkAllAgree(),
                isEnabled = isTermListNotEmpty() && checkMandatoryAgree()
            )
        }
    }

    private fun setGroupAgree(group: PrvGrpData, agree: Boolean) {
        // Sets the group flag and each term's prvAgYn together so the two stay in step.
        group.isSelected = agree
        group.prvList.forEach { it.prvAgYn = agree.toYNString() }
    }

    fun handleEvent(event: TermEvent) {
        when (event) {
            SelectAll -> {
                // Works as a toggle: if every group is selected, all are cleared, otherwise all
                // are selected. For example, 2 of 3 selected makes all 3 selected.
                val agree = !checkAllAgree()
                termData.prvGrpList.forEach { setGroupAgree(it, agree) }
            }
            is SelectFirstData -> setGroupAgree(event.data, !event.data.isSelected)
            is ClickFirstDetail -> {
                // A group with no terms returns here and skips refreshTermsViewState. Otherwise
                // the group name and the first term build the detail request, and didAgree carries
                // the group's current selection.
                val term = event.data.prvList.firstOrNull() ?: return
                viewModelScope.launch {
                    _sideEffect.emit(
                        ProfileSideEffect.MoveToTermsDetail(
                            WebPageCallData(
                                firstLevelCode = event.data.prvGrpNm,
                                secondLevelCode = term.mnmPrvId,
                                pageUrl = term.wcmsCntsUrl,
                                isMandatory = !term.isOptionalTerms,
                                mnmPrvCntsTpc = term.mnmPrvCntsTpc,
                                didAgree = event.data.isSelected
                            )
                        )
                    )
                }
            }
            is ProcessWebPageResult -> {
                // Matches the first group either by name or by any term id. If nothing matches, no
                // selection changes, although the view state is still refreshed.
                termData.prvGrpList.firstOrNull { group ->
                    group.prvGrpNm == event.requestData.firstLevelCode ||
                        group.prvList.any { it.mnmPrvId == event.requestData.secondLevelCode }
                }?.let { setGroupAgree(it, event.didAgree) }
            }
            else -> Unit
        }
        // Runs after every branch except the early return above, so the view reflects the in-place
        // changes.
        refreshTermsViewState()
    }

    internal fun saveTermsAgree(callback: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            // Sends only the selected groups; the step reports success and an optional error
            // message through callback.
            SaveTermsAgreeStep(termData.prvGrpList.filter { it.isSelected }, this@ProfileViewModel, callback)()
        }
    }

    // After the certification: the agreed sync terms are saved, then the sync screen opens
    fun signSyncData() {
        if (isAreadyTermsAgree) {
            moveToSync()
            return
        }
        // The dialog shown here is hidden inside the callback on both success and failure.
        showProgressDialog()
        saveTermsAgree { succeed, message ->
            hideProgressDialog()
            if (succeed) moveToSync() else showErrorPopup(message)
        }
    }

    private fun moveToSync() {
        viewModelScope.launch {
            _sideEffect.emit(
                ProfileSideEffect.MoveToSync(syncTypes, updateDateTime.orEmpty(), signSerial ?: authSerial.orEmpty())
            )
        }
    }

    fun setEditMode(editState: ProfileEditState, token: String? = null) {
        // Any non-null token updates authSerial, whatever edit state is requested.
        if (token != null) authSerial = token
        // NONE with a token runs the sync save path and leaves both the edit state and the pending
        // edits untouched.
        if (editState == ProfileEditState.NONE && token != null) {
            signSerial = token
            signSyncData()
            return
        }
        if (editState != ProfileEditState.NONE) {
            // Entering any edit state starts again from the member info and drops earlier unsaved
            // edits; NONE keeps editedModel as it is.
            editedModel = memberInfo?.toUpdateModel() ?: UpdateMemberInfoModel()
        }
        _uiState.update { it.copy(editState = editState, hasEditedField = false) }
    }

    internal fun resetEditedFields() {
        // Dropping the model means a later update leaves edit mode without sending a request.
        editedModel = null
        _uiState.update { it.copy(hasEditedField = false) }
    }

    internal fun showUpdateCompleteToastIfNeeded() {
        // The flag is cleared before the snackbar is shown, so it appears once each time the flag
        // is set.
        if (!shouldShowUpdateCompleteToast) return
        shouldShowUpdateCompleteToast = false
        showSnackbar(QuasarixSnackbarData(message = context.getString(R.string.profile_field_edit_complete)))
    }

    private fun showErrorPopup(message: String?) {
        // A null message falls back to the generic system error text.
        showPopup(
            com.quasarix.util.compose.component.PopupData(
                isShow = true,
                bodyText = message ?: context.getString(R.string.profile_system_error_text),
                positiveText = context.getString(com.quasarix.util.compose.R.string.common_confirm)
            )
        )
    }

    private fun editModel(edit: UpdateMemberInfoModel.() -> Unit) {
        // Edits stack on the pending model. When there is none, the base is
        // memberInfo.toUpdateModel(), or a blank model if memberInfo is still null.
        val model = editedModel ?: memberInfo?.toUpdateModel() ?: UpdateMemberInfoModel()
        model.edit()
        editedModel = model
        // Every field setter marks the screen as edited, even when the value does not change.
        _uiState.update { it.copy(hasEditedField = true) }
    }

    fun updateEmailField(email: String) = editModel { this.email = email }

    fun updateMobileField(mobile: MobileModel) = editModel { this.mobile = mobile }

    fun updateHomePhoneField(phone: String) = editModel { homePhone = phone }

    fun updateOfficePhoneField(phone: String) = editModel { officePhone = phone }

    fun updateHomeAddressField(address: AddressModel) = editModel { homeAddress = address }

    fun updateOfficeAddressField(address: AddressModel) = editModel { officeAddress = address }

    // Shows the new value in the Quasarix section until the edit is saved
    fun updateProfileField(field: ProfileFieldType, value: String) {
        _profileDataState.update { state ->
            state.copy(
                quasarixData = state.quasarixData.copy(
                    profileList = state.quasarixData.profileList.map {
                        // Only the display rows change here and editedModel is untouched. value
                        // and mask both receive the raw value, so a new entry is shown as typed.
                        if (it.type == field) it.copy(value = value, mask = value) else it
                    }
                )
            )
        }
        _uiState.update { it.copy(hasEditedField = true) }
    }

    private fun clearField(field: ProfileFieldType) {
        // Only these five fields can be deleted; any other field returns before the display is
        // touched.
        when (field) {
            ProfileFieldType.HOME_PHONE -> updateHomePhoneField("")
            ProfileFieldType.OFFICE_PHONE -> updateOfficePhoneField("")
            ProfileFieldType.HOME_ADDRESS -> updateHomeAddressField(AddressModel())
            ProfileFieldType.OFFICE_ADDRESS -> updateOfficeAddressField(AddressModel())
            ProfileFieldType.EMAIL -> updateEmailField("")
            else -> return
        }
        // Clearing empties both the pending model and the shown row.
        updateProfileField(field, "")
    }

    /**
     * Member details passed to the field editor. Missing member info gives an empty name and null
     * for the other fields.
     */
    private fun editFieldBasicData(): EditFieldBasicData {
        val info = memberInfo
        return EditFieldBasicData(
            name = info?.name.orEmpty(),
            birth = info?.birth,
            gender = info?.gender,
            carrier = info?.carrier,
            email = info?.email,
            isJunior = isJunior,
            bkpsnRrnoDgt1No = info?.bkpsnRrnoDgt1No
        )
    }

    private fun updateEditField(editState: ProfileEditState) {
        // With no pending edits, nothing is sent and edit mode simply ends.
        val model = editedModel ?: return setEditMode(ProfileEditState.NONE)
        // The latest token goes into the request, or an empty string when no token was given.
        model.authSerial = authSerial.orEmpty()
        viewModelScope.launch {
            showProgressDialog()
            val result = profileUseCase.updateMemberInfo(model).first()
            hideProgressDialog()
            // Passes the result, the scope and the requested edit state on to
            // updateEditFieldResultHandler.
            updateEditFieldResultHandler(result, viewModelScope, editState)
        }
    }

    override fun dispatch(action: ProfileAction) {
        // Each action runs in its own coroutine, so actions that suspend can finish out of order.
        viewModelScope.launch {
            when (action) {
                is ProfileAction.StartEdit -> if (isStartEditAvailable) {
                    // While this flag is false, further StartEdit actions are ignored.
                    // enableStartEdit runs in a child coroutine, so it does not wait for
                    // emitAuthSimplePassword.
                    isStartEditAvailable = false
                    launch { enableStartEdit() }
                    emitAuthSimplePassword(action)
                }
                is ProfileAction.EditImage -> _uiState.update { it.copy(isProfileImageEdit = action.isEdit) }
                is ProfileAction.EditName -> _uiState.update { it.copy(isNickNameEdit = action.isEdit) }
                is ProfileAction.OnNameChange -> _uiState.update { it.copy(nickName = action.name) }
                is ProfileAction.UpdateName -> {
                    _uiState.update { it.copy(isNickNameEdit = false) }
                    // The nickname editor closes before the request is made; on success the
                    // profile is reloaded without a loader.
                    profileUseCase.updateNickName(action.value).first()
                        .onSuccess { launch { fetchQuasarixProfile(false) } }
                        .onError { data, _ -> showErrorPopup(data.message) }
                }
                is ProfileAction.UpdateImage -> {
                    _uiState.update { it.copy(isProfileImageEdit = false) }
                    // A null image closes the editor and stops without sending a request.
                    val image = action.value ?: return@launch
                    profileUseCase.updateProfileImage(action.type, image).first()
                        .onSuccess { launch { updateProfileImageContinuation() } }
                        .onError { data, _ -> showErrorPopup(data.message) }
                }
                is ProfileAction.FinishEdit -> if (action.isUpdate) {
                    // An update sends the pending edits; a cancel reloads member info, drops the
                    // edits and leaves edit mode.
                    updateEditField(action.editState)
                } else {
                    fetchQuasarixMemberInfo()
                    resetEditedFields()
                    setEditMode(ProfileEditState.NONE)
                }
                is ProfileAction.ShowPopup -> showPopup(action.data)
                is ProfileAction.ImageLoadFinished -> hideProgressDialog()
                ProfileAction.OnBack -> _sideEffect.emit(ProfileSideEffect.Back)
                ProfileAction.SyncLater -> _uiState.update { it.copy(showSyncTerms = false) }
                ProfileAction.SyncAllProfile -> fetchSyncTermsFlow(null)
                is ProfileAction.SyncOk -> {
                    // Stored for the MoveToSync that follows certification.
                    syncTypes = action.types
                    _uiState.update { it.copy(showSyncTerms = false) }
                    _sideEffect.emit(ProfileSideEffect.AuthCertification)
                }
                is ProfileAction.CallCsCenter -> _sideEffect.emit(ProfileSideEffect.MoveToCall(action.type))
                is ProfileAction.MoveToEdit -> moveToEditSideEffect(action)
                is ProfileAction.MoveToExtraEdit -> moveToExtraEditSideEffect(action)
                is ProfileAction.EditField -> if (action.editState == ProfileEditState.DELETE) {
                    // DELETE clears the field in place; any other state opens the field editor
                    // with the current value.
                    clearField(action.fieldType)
                } else {
                    _sideEffect.emit(ProfileSideEffect.MoveEditField(action.fieldType, action.value, editFieldBasicData()))
                }
                is ProfileAction.Expand -> _uiState.update { state ->
                    state.copy(
                        expandList = if (action.expand) state.expandList + action.type else state.expandList - action.type
                    )
                }
                ProfileAction.MoveToPermissionSetting -> _sideEffect.emit(ProfileSideEffect.MoveToPermissionSetting)
            }
        }
    }
}
