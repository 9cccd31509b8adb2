/*
 * Drives an onboarding screen where the user picks interest groups arranged by category.
 * fetchCtgIntGrpCd loads the groups once and stores them in ctgIntGrpCdData. updateAll and
 * updateItem then change that object in place as the user toggles items, and re-emit UI state with
 * a button-enabled flag from checkBtnEnable. saveRegistIntGrp reads the same object to send the
 * selected codes, so it relies on an earlier successful fetch. Leaving the screen goes out through
 * the side-effect flow as MoveToMain, with progress and error popups shown through
 * showProgressDialog, hideProgressDialog and showPopup.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.IntCategoryGrpCdData
import com.quasarix.intro.domain.intro.model.IntGrpCdData
import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.MoveToMain
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.SelectInterestsSideEffect
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.SelectInterestsUiState
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.OnboardUseCase

class SelectInterestsViewModel @Inject constructor
    (private val application: Application,
     private val onboardUseCase: OnboardUseCase,
     private val accountManger: AuthStateStore): BaseViewModel()
{

    // Neither flow replays, so values emitted before the screen starts collecting are dropped.
    private var _uiState = MutableSharedFlow<SelectInterestsUiState>()
    private var _sideEffect = MutableSharedFlow<SelectInterestsSideEffect>()
    // Starts as a default-constructed instance, so saving before a successful fetch collects codes
    // from this default instead of fetched data.
    private var ctgIntGrpCdData = SearchCtgIntGrpCdData()

    override fun initialize()
    {

    }

    fun isJunior(): Boolean
    {
        return accountManger.isAdult
    }

    fun getSideEffect(): SharedFlow<SelectInterestsSideEffect>
    {
        return _sideEffect.asSharedFlow()
    }

    fun getUiState(): SharedFlow<SelectInterestsUiState>
    {
        return _uiState.asSharedFlow()
    }

    private fun updateUiState(uiState: SelectInterestsUiState)
    {
        viewModelScope.launch {
            _uiState.emit(uiState)
        }
    }

    fun fetchCtgIntGrpCd()
    {
        showProgressDialog()
        viewModelScope.launch {
            // Only the first emission of the flow is used.
            val result = onboardUseCase.searchInterestGroupCodes().first()
            result.onSuccess {
                hideProgressDialog()
                // An empty category list and an error both skip this screen by emitting
                // MoveToMain, and in both cases ctgIntGrpCdData keeps its previous value.
                if (it.intCategoryGrpCdList.isEmpty())
                {
                    viewModelScope.launch {
                        _sideEffect.emit(MoveToMain)
                    }
                    return@onSuccess
                }
                ctgIntGrpCdData = it
                updateUiState(SelectInterestsUiState(it))
            }.onError { _, _ ->
                hideProgressDialog()
                viewModelScope.launch {
                    _sideEffect.emit(MoveToMain)
                }
            }
        }
    }

    fun saveRegistIntGrp()
    {
        showProgressDialog()
        viewModelScope.launch {
            val interestCodeList = arrayListOf<String>()
            ctgIntGrpCdData.intCategoryGrpCdList.forEach{ interest->
                interest.intGrpCdList.forEach {group->
                    if (group.isSelect)
                    {
                        // Only codes of selected groups are sent, and with nothing selected the
                        // list goes out empty.
                        interestCodeList.add(group.trdtaCntsCbyInrtC)
                    }
                }
            }

            // collect handles every emission and hides the progress dialog each time; on error the
            // popup shows errorData.message and the user stays on the screen.
            onboardUseCase.registerIntGrp(interestCodeList).collect {
                hideProgressDialog()

                it.onSuccess {
                    viewModelScope.launch {
                        _sideEffect.emit(MoveToMain)
                    }
                }.onError { errorData, exception ->
                    showPopup(
                        PopupData(
                            isVisible = true,
                            content = errorData.message
                        ))
                }
            }
        }
    }

    // Returns true only if no group is unselected, so an empty list yields true.
    private fun checkAllSelect(intGrpCdList: List<IntGrpCdData>): Boolean
    {
        var selectAll = true
        intGrpCdList.forEach { group->
            if (!group.isSelect)
            {
                selectAll = false
            }
        }
        return selectAll
    }

    private fun checkBtnEnable(): Boolean
    {
        var selectAll = 0
        ctgIntGrpCdData.intCategoryGrpCdList.forEach { ctg->
            ctg.intGrpCdList.forEach { group->
                if (group.isSelect)
                {
                    selectAll++
                }
            }
        }

        // The threshold is 3 when isJunior() returns true and 5 otherwise; for example, 4 selected
        // groups enable the button in the first case but not in the second.
        val maxCount = if (isJunior()) 3 else 5
        if (selectAll >= maxCount)
        {
            return true
        }
        return false
    }

    fun updateAll(intCategoryGrpCdData: IntCategoryGrpCdData)
    {
        // Emits a default state first and then the updated one, so collectors receive two values
        // per tap.
        updateUiState(SelectInterestsUiState())
        this.ctgIntGrpCdData.intCategoryGrpCdList.forEach { cateogry->
            if (cateogry.trdtaCtgC == intCategoryGrpCdData.trdtaCtgC)
            {
                // 전체 설정
                cateogry.isSelectAll = !cateogry.isSelectAll

                // Every group in the category copies the flipped flag, so a partly selected
                // category, whose isSelectAll was false, becomes fully selected.
                cateogry.intGrpCdList.forEach { group->
                    group.isSelect = cateogry.isSelectAll
                }
            }
        }

        updateUiState(SelectInterestsUiState(ctgIntGrpCdData, checkBtnEnable()))
    }

    fun updateItem(intGrpCdData: IntGrpCdData)
    {
        updateUiState(SelectInterestsUiState())
        this.ctgIntGrpCdData.intCategoryGrpCdList.forEach { category->
            if (category.trdtaCtgC == intGrpCdData.trdtaCtgC)
            {
                category.intGrpCdList.forEach { group->
                    if (group.trdtaCntsCbyInrtC == intGrpCdData.trdtaCntsCbyInrtC)
                    {
                        group.isSelect = !group.isSelect
                    }
                    // Recomputed after each group in the loop; the value left is from the last
                    // group, after the matching one was flipped, so it reflects the whole list.
                    category.isSelectAll = checkAllSelect(category.intGrpCdList)
                }
            }
        }

        updateUiState(SelectInterestsUiState(ctgIntGrpCdData, checkBtnEnable()))
    }
}
