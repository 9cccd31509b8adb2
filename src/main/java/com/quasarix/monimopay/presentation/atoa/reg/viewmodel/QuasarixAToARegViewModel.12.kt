package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.content.Intent
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

class QuasarixAToARegViewModel : BaseQuasarixPayViewModel() {

    lateinit var _aToARegData: MutableStateFlow<List<AToARegData>>
    lateinit var smilePayResult: StateFlow<SAPCMM0507S02Resp>
    lateinit var sendLog: SharedFlow<Pair<String, String>>

    lateinit var refreshSmplStlmKndC: String
    lateinit var joinRefreshSmplStlmKndC: String

    // a2a카드 등록 오류 발생을 알림
    lateinit var aToARegError: SharedFlow<Triple<String, String, String>>


    lateinit var card: SsCard
    var needToRefresh: Boolean = false // 스마트창업, 결제 새로고침 필요여부
     var needToMainRefresh: Boolean = false // 메인 new badge reload required
     var needToJoinRefresh: Boolean = false // 가입 새로고침 필요 여부

     var needToStoreRefresh: Boolean = false // 매장관리

    // Bundle로 전달된 파라미터가 있다면....
    fun setData(data: Intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra(
                STLcnt.STLcor(1375996762, 987832758, -1123755262, -1809229067, byteArrayOf(), false),
                SsCard::class.java
            )?.let {
                card = it
            }

            data.getParcelableArrayListExtra(
                        STLcnt.STLcop(1550591340, -1716608574, byteArrayOf(), -514467336, -155654326, false),
                        SmplStlmList::class.java
                    )?.let { dataList ->
                            viewModelScope.launch {
                                _aToARegData.emit(
                                    dataList.map {
                                        AToARegData(
                                            smplStlmList = it,
                                            regStt = mutableStateOf(QuasarixAToARegState.ENUM_REG_ING)
                                        )
                                    }.toMutableList()
                                )
                                // A2A 카드 등록을 시작한다.
                                startA2ACardRegistration()
                            }
                        }
        } else {
            data.getParcelableExtra<SsCard?>(
                STLcnt.STLcor(1375996762, 987832758, -1123755262, -1809229067, byteArrayOf(), false)
            )?.let{
                card = it
            }

                data.getParcelableArrayListExtra<SmplStlmList>(
                        STLcnt.STLcop(1550591340, -1716608574, byteArrayOf(), -514467336, -155654326, false)
                    )?.let { dataList -> //다건
                    viewModelScope.launch {
                        _aToARegData.emit(
                            dataList.map {
                                AToARegData(
                                    smplStlmList = it,
                                    regStt = mutableStateOf(QuasarixAToARegState.ENUM_REG_ING)
                                )
                            }.toMutableList()
                        )

                        // A2A 카드 등록을 시작한다.
                        startA2ACardRegistration()

                    }
                }

        }

    }



}
