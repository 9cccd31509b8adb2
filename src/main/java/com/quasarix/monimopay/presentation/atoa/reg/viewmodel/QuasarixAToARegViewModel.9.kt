package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.a2a.naver.APCMMNavpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QuasarixAToARegViewModel : BaseQuasarixPayViewModel() {

    lateinit var card: SsCard

    private var _aToARegData =  MutableStateFlow<List<AToARegData>>(emptyList())
    fun getAToARegData(): StateFlow<List<AToARegData>> = _aToARegData.asStateFlow()

    val onBack: SharedFlow<Unit>
    val naverPayResult: StateFlow<APCMMNavpyRgPsbSpacdSub01SVO>
    var aToARegError: SharedFlow<Triple<String, String, String>>

    private var _callPayApp = MutableStateFlow<String>("")
    val callPayApp: SharedFlow<String> = _callPayApp.asSharedFlow()
    private var _callPlayStore = MutableSharedFlow<String>()
    val callPlayStore: SharedFlow<String> = _callPlayStore.asSharedFlow()

    fun callPayApp (smplStlmKndC : String){
        viewModelScope.launch{
            _callPayApp.emit(smplStlmKndC)
        }
    }

    var needToStoreRefresh = false
    var storeRefreshSmplStlmKndC : String? = null
    var needToRefresh = false
    var needToMainRefresh = false
    var needToJoinRefresh = false
    var joinRefreshSmplStlmKndC : String? = null


    fun callPlayStore(smplStlmKndC: String){
        viewModelScope.launch{
            needToStoreRefresh = true
            storeRefreshSmplStlmKndC = smplStlmKndC
            _callPlayStore.emit(getPackageName(smplStlmKndC))
        }
    }

}
