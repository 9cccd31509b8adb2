/*
 * Holds the state of a tabbed screen: the ordered tab list, the selected tab, flags for the
 * reorder editor and its one-time coach mark, a loading flag and the bank tab's title. Tab order
 * is persisted in SessionStore as a list of enum ordinals, which refreshTabs and changeTabPosition
 * turn back into MyTabData entries. At construction the stored order is applied and its first tab
 * selected. A MoveTabData in saved state, if present, then overrides that selection. checkBankbook
 * sets the bank tab title by whether an account search returns saved accounts.
 */
package com.quasarix.main.presentation.views.my

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.account.SearchAccountListData
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.main.presentation.model.MyTabData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CommonUseCase
import unnamed.SessionStore
import unnamed.StringDecoder

class MyViewModel @Inject constructor(
    private val dataStoreManager: SessionStore,
    private val commonUseCase: CommonUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Starts as every MyTabData entry in declaration order and stays that way until a stored order
     * exists.
     */
    private val _tabs = MutableStateFlow<List<MyTabData>>(MyTabData.entries.toMutableList())
    val tabs = _tabs.asStateFlow()

    private val _currentMyTab = MutableStateFlow(MyTabData.BANK)
    val currentMyTab = _currentMyTab.asStateFlow()

    private val _showMyTabPositionEdit = MutableStateFlow(false)
    val showMyTabPositionEdit = _showMyTabPositionEdit.asStateFlow()

    private val _showMyTabPositionEditCoachMark = MutableStateFlow(false)
    val showMyTabPositionEditCoachMark = _showMyTabPositionEditCoachMark.asStateFlow()

    /**
     * Left mutable to callers; it is set true before the account search and back to false on both
     * success and error.
     */
    val isBankbookLoading = MutableStateFlow(false)

    private val _bankTabTitleResource = MutableStateFlow(MyTabData.BANK.titleRes)
    val bankTabTitleResource = _bankTabTitleResource.asStateFlow()

    init {
        refreshTabs(true)

        // Runs after refreshTabs(true), so a tab passed in saved state wins over the first stored
        // tab.
        savedStateHandle.get<MoveTabData>(
            StringDecoder.decode(-1601867670, 260410768, byteArrayOf(), 1914672265, 1180629040, false)
        )?.let {
            setTab(it.subTag)
        }
    }

    override fun initialize() {}

    // Reads back the tab order that changeTabPosition stores as positions.toString()
    private fun getTabPosition(): List<Int>? {
        val value = dataStoreManager.getValue(
            StringDecoder.decode(104435016, 1308798036, byteArrayOf(), false),
            StringDecoder.decode(byteArrayOf(), 1973783949, -996052390, 1373803586, false)
        )
        var positions: List<Int>? = null
        // An empty stored value yields null, which refreshTabs treats as no custom order.
        if (value.isNotEmpty()) {
            // Pieces that do not parse as Int after trimming are dropped rather than failing, so a
            // damaged value only shortens the list.
            positions = value
                .removeSurrounding(
                    StringDecoder.decode(-253632750, byteArrayOf(), -2067480583, false),
                    StringDecoder.decode(-558986492, -644842709, byteArrayOf(), false)
                )
                .split(StringDecoder.decode(950978487, -72237134, -924963934, -1660498060, byteArrayOf(), false))
                .mapNotNull { it.trim().toIntOrNull() }
        }
        return positions
    }

    fun changeTabPosition(positions: List<Int>) {
        viewModelScope.launch {
            // The order is saved before the tabs are rebuilt, so a later refreshTabs reads back
            // the same list.
            dataStoreManager.putValue(
                StringDecoder.decode(-1109683779, 903665404, -2017660409, byteArrayOf(), false),
                positions.toString()
            )
            val tabList = ArrayList<MyTabData>().apply {
                // Each position is an ordinal: [2, 0, 1] gives the entries with ordinals 2, 0 and
                // 1 in that order, and values with no matching entry are skipped. The selected tab
                // is not changed here.
                positions.forEach { index ->
                    MyTabData.entries.find { it.ordinal == index }?.let { add(it) }
                }
            }
            _tabs.value = tabList
            showMyTabPositionEdit(false)
        }
    }

    fun checkBankbook() {
        // Passes false so the currently selected tab stays selected after the stored order is
        // reapplied.
        refreshTabs(false)
        viewModelScope.launch(Dispatchers.IO) {
            isBankbookLoading.value = true
            // first() takes a single emission of the search result, so the title is decided once
            // per call.
            commonUseCase.searchAccountList().first()
                .onSuccess { data: SearchAccountListData ->
                    if (data.saveAccountList.isNotEmpty()) {
                        // Any saved account switches the bank tab's title; an empty list or an
                        // error restores the default title.
                        _bankTabTitleResource.update { com.quasarix.base.R.string.my_tab_title_bankbook }
                    } else {
                        _bankTabTitleResource.update { MyTabData.BANK.titleRes }
                    }
                    isBankbookLoading.value = false
                }.onError { _, _ ->
                    _bankTabTitleResource.update { MyTabData.BANK.titleRes }
                    isBankbookLoading.value = false
                }
        }
    }

    fun checkCoachMark() {
        viewModelScope.launch {
            val isShown = dataStoreManager.readValue(
                StringDecoder.decode(byteArrayOf(), 1354145934, -105089162, 1879884375, 960383052, false),
                false
            )
            // The flag is stored as true right after showing, so later calls find it set and leave
            // the coach mark hidden.
            if (!isShown) {
                _showMyTabPositionEditCoachMark.update { true }
                dataStoreManager.putValue(
                    StringDecoder.decode(byteArrayOf(), 1354145934, -105089162, 1879884375, 960383052, false),
                    true
                )
            }
        }
    }

    fun refreshTabs(isInit: Boolean = false) {
        // With no stored order, the default list and the current selection are left untouched.
        if (getTabPosition().isNullOrEmpty()) return

        val tabList = ArrayList<MyTabData>().apply {
            getTabPosition()?.forEach { index ->
                MyTabData.entries.find { it.ordinal == index }?.let { add(it) }
            }
        }
        _tabs.value = tabList

        // On init the first tab of the stored order is selected; otherwise the current tab is
        // reselected.
        setTab(if (isInit) tabs.value[0] else currentMyTab.value)
    }

    fun setTab(tag: String) {
        // An unknown tag falls back to BANK.
        setTab(MyTabData.entries.find { it.tag == tag } ?: MyTabData.BANK)
    }

    fun setTab(tab: MyTabData) {
        if (_currentMyTab.value != tab) {
            _currentMyTab.value = tab
        }
    }

    fun hideCoachMark() {
        // Skips the update when the coach mark is already hidden.
        if (showMyTabPositionEditCoachMark.value) {
            _showMyTabPositionEditCoachMark.update { false }
        }
    }

    fun showMyTabPositionEdit(isShow: Boolean) {
        _showMyTabPositionEdit.value = isShow
    }
}
