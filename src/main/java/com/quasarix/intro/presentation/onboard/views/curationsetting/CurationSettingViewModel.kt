/*
 * Drives an onboarding screen where the user picks a curation option. It loads the current
 * curation choice and the list of options, then fetches image and animation details for each
 * option by its URL before publishing the list. It also registers the chosen option, saves it to
 * the session store and reloads the current choice. Each load shows a progress dialog that is
 * hidden on success or failure, and failures show a text popup.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.domain.onboard.model.CratListData
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.OnboardUseCase
import unnamed.STLcnt
import unnamed.SessionStore

class CurationSettingViewModel @Inject constructor(
    private val application: Application,
    private val onboardUseCase: OnboardUseCase,
    private val dataStoreManager: SessionStore,
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so an emission with no collector is dropped, and emit waits until
     * current collectors take the value.
     */
    private val _crat = MutableSharedFlow<SearchCratData>()
    val crt = _crat.asSharedFlow()

    /**
     * Starts empty and replays the latest list to new collectors; emitting a list equal to the
     * current one does not notify them.
     */
    private val _cratList = MutableStateFlow<List<CurationSettingInfoData>>(emptyList())
    val cratList = _cratList.asSharedFlow()

    /**
     * Fetches run one after another in list order, because collectLatest returns only when each
     * fetch flow completes. Options whose fetch fails are left out, so three options with one
     * failure give a two-item list, and an empty input gives an empty list.
     */
    suspend fun searchImg(cratListData: CratListData): List<CurationSettingInfoData> {
        val cratSettingList = ArrayList<CurationSettingInfoData>()

        cratListData.list.forEach {

            onboardUseCase.fetchCratImgInfo(it.wcmsLttUrl).collectLatest { result ->
                result.onSuccess { item ->
                    cratSettingList.add(
                        CurationSettingInfoData(
                            it.cratDvC,
                            it.cratDvcNm,
                            it.wcmsLttUrl,
                            it.title,
                            item.json.aos.welcome,
                            item.json.aos.choice,
                            item.json.lottieA
                        )
                    )
                }
                // A failure does not stop the loop, so every failed option shows its own popup.
                result.onError { error, _ ->
                    showPopup(PopupData(true, message = error.message))
                }
            }

        }

        return cratSettingList
    }

    private fun setCrat(data: SearchCratData) {
        viewModelScope.launch {
            _crat.emit(data)
        }
    }

    private fun setCratList(data: CratListData) {
        viewModelScope.launch {
            // Awaiting at once means the list is emitted only after every option's fetch has
            // finished.
            val result = async {
                searchImg(data)
            }.await()

            _cratList.emit(result)
        }
    }

    fun fetchCrat() {

        showProgressDialog()

        viewModelScope.launch {
            // Only the first result of the search flow is used.
            val result = onboardUseCase.getCratSearch().first()
            result.onSuccess { item ->
                hideProgressDialog()
                setCrat(item)
            }.onError { error, _ ->
                hideProgressDialog()
                showPopup(PopupData(true, PopupType.TEXT, message = error.message))
            }
        }
    }

    fun fetchCratList() {
        showProgressDialog()

        viewModelScope.launch {
            val result = onboardUseCase.getCratList().first()
            result.onSuccess { item ->
                hideProgressDialog()
                setCratList(item)
            }.onError { error, _ ->
                hideProgressDialog()
                showPopup(PopupData(true, PopupType.TEXT, message = error.message))
            }
        }
    }

    /**
     * The progress dialog stays up until the value is saved, so on success it is hidden after the
     * store write.
     */
    fun saveRegistCrat(cratDvC: String) {

        showProgressDialog()

        viewModelScope.launch {
            val result = onboardUseCase.registerCrat(cratDvC).first()
            result.onSuccess { _ ->
                viewModelScope.launch {
                    // The code is stored wrapped in double quotes, so A1 is saved as "A1" with the
                    // quotes included.
                    dataStoreManager.putValue(
                        STLcnt.STLcoi(-616499361, 376334872, byteArrayOf(), false),
                        "\"$cratDvC\""
                    )
                    hideProgressDialog()
                    // Reloads the current choice after saving, and shows its own progress dialog.
                    fetchCrat()
                    showSnackbar(
                        QuasarixSnackbarData(
                            application.getString(R.string.curation_setting_done)
                        )
                    )
                }
            }.onError { error, _ ->
                hideProgressDialog()
                showPopup(PopupData(true, PopupType.TEXT, message = error.message))
            }
        }
    }

    /**
     * Nothing needs to be set up here, because loading starts only when the fetch methods are
     * called.
     */
    override fun initialize() {}
}
