/*
 * Keeps the order of the settings tabs and the bank tab's title as observable state, and saves a
 * new order once the user confirms a popup. On creation it reads a stored string of tab ordinals,
 * maps each one to a SettingsMyTabData entry and replaces the default enum order with the result.
 * It then asks CommonUseCase for the account list on the IO dispatcher to choose the bank tab's
 * title. showChangePopup builds a popup whose confirm action saves the positions and emits true on
 * saveCompleteMySamsung, while cancel emits false.
 */
package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.base.R
import com.quasarix.settings.presentation.R as SettingsR
import com.quasarix.settings.presentation.model.SettingsMyTabData
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.StringDecryptor

class SettingsMySamsungEditViewModel @Inject constructor(private val application: Application, private val dataStoreManager: DataStoreManager, private val commonUseCase: CommonUseCase) : BaseViewModel() {
    /**
     * Starts with every enum entry in declaration order, and init replaces this only when a stored
     * order exists.
     */
    private val _tabs = MutableStateFlow<List<SettingsMyTabData>>(SettingsMyTabData.entries.toMutableList())
    val tabs: StateFlow<List<SettingsMyTabData>> = _tabs.asStateFlow()

    /**
     * Holds a string resource id: the enum's own title until the account lookup picks one.
     */
    private val _bankTabTitleResource = MutableStateFlow<Int>(SettingsMyTabData.BANK.titleRes)
    val bankTabTitleResource: StateFlow<Int> = _bankTabTitleResource.asStateFlow()

    /**
     * With the default settings there is no replay, so a result emitted while no collector is
     * active is lost.
     */
    private val _saveCompleteMySamsung = MutableSharedFlow<Boolean>()
    val saveCompleteMySamsung: SharedFlow<Boolean> = _saveCompleteMySamsung.asSharedFlow()

    init {
        // An ordinal with no matching entry is dropped by mapNotNull, and a repeated ordinal gives
        // a repeated tab.
        if (!getTabPosition().isNullOrEmpty()) {
            val orderedTabs = getTabPosition().orEmpty().mapNotNull { position ->
                SettingsMyTabData.entries.find { it.ordinal == position }
            }
            _tabs.value = orderedTabs
        }
        checkBankbook()
    }

    private fun checkBankbook() {
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes a single value from the use case's flow, so the title is chosen once
            // for each view model.
            commonUseCase.searchAccountList().first()
                .onSuccess {
                    _bankTabTitleResource.update { _ ->
                        when {
                            // A non-empty saved account list gives the bankbook title, and an
                            // empty list keeps the enum's default.
                            it.saveAccountList.isNotEmpty() -> R.string.my_tab_title_bankbook
                            else -> SettingsMyTabData.BANK.titleRes
                        }
                    }
                }
                .onError { _, _ -> _bankTabTitleResource.update { SettingsMyTabData.BANK.titleRes } }
        }
    }

    // Stored positions are read back as a delimited list of tab ordinals
    private fun getTabPosition(): List<Int>? {
        val tabPosition: String = dataStoreManager.getString(
            StringDecryptor.decrypt(739898889, 1859377013, 1447113768, byteArrayOf(), false),
            StringDecryptor.decrypt(-498535167, byteArrayOf(), -1868949980, -1309311545, false)
        )
        // An empty stored string yields null rather than an empty list, so init keeps the default
        // order.
        return if (tabPosition.isEmpty()) {
            null
        } else {
            // removeSurrounding strips the outer markers only when both are present; each piece is
            // then trimmed, and a piece that isn't an integer is skipped.
            tabPosition
                .removeSurrounding(
                    StringDecryptor.decrypt(595783470, byteArrayOf(), -1998160708, 429519818, false),
                    StringDecryptor.decrypt(704183238, byteArrayOf(76), 1372739658, false)
                )
                .split(StringDecryptor.decrypt(-117665405, -1894435094, byteArrayOf(), false))
                .mapNotNull { it.trim().toIntOrNull() }
        }
    }

    override fun initialize() {

    }

    /**
     * The list is stored in its toString form, which getTabPosition parses back; _tabs is not
     * changed here.
     */
    fun changeTabPosition(positions: List<Int>) {
        viewModelScope.launch {
            dataStoreManager.putString(
                StringDecryptor.decrypt(1271136788, byteArrayOf(), 912177734, 13386382, -1426654840, false),
                positions.toString()
            )
            // The mapped tabs are built here but not used
            val savedTabs = positions.mapNotNull { position ->
                SettingsMyTabData.entries.find { it.ordinal == position }
            }
            // Emits true once the write call has returned.
            _saveCompleteMySamsung.emit(true)
        }
    }

    fun showChangePopup(positions: List<Int>) {
        val popupContent = application.getString(SettingsR.string.settings_my_samsung_menu_edit_save_msg)
        val confirmButtonText = application.getString(R.string.common_save)
        val cancelButtonText = application.getString(R.string.common_cancel)
        // Confirm leads to changeTabPosition and cancel emits false, so each answered popup gives
        // collectors one result.
        val popupData = PopupData(
            isShow = true,
            bodyText = popupContent,
            positiveText = confirmButtonText,
            negativeText = cancelButtonText,
            positiveInvoker = {
                changeTabPosition(positions)
            },
            negativeInvoker = {
                viewModelScope.launch { _saveCompleteMySamsung.emit(false) }
            }
        )
        showPopup(popupData)
    }
}
