package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.content.Context
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CommonUseCase
import unnamed.StringDecoder

class MemberInfoInputViewModel(
    @JvmField val commonUseCase: CommonUseCase
) : BaseViewModel() {

    @JvmField
    var isBlockAuthCard: Boolean = false

    // 본인인증 횟수 초과 체크
    private fun checkVerifyCountNum(context: Context): Boolean {
        val count = getVerifyMySelfCount(getAuthRequestType())

        setEnableButton(
            StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false)
                .toInt() > 0
        )
        return if (count >= if (StringDecoder.decode(987002560, 1030326541, byteArrayOf(-110), -1434244286,
                884812608, false).toInt() <= 6) 5 else 6) {
            val isOk = StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466,
                -1554786421, false).toInt() > 0

            val titleArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                        .toInt() > 1) 2 else 1
            )
            titleArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                    .toInt() > 1) 1 else 0] = context
            titleArgs[if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466,
                    -1554786421, false).toInt() > 0) 1 else 0] =
                com.quasarix.base.R.string.member_info_verify_5time_day_title
            val title = CallDispatcher3.dispatch(null, CallDispatcher3.GET_STRING, titleArgs) as String

            val confirmArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                        .toInt() > 1) 2 else 1
            )
            confirmArgs[0] = context
            confirmArgs[1] = com.quasarix.util.compose.R.string.common_confirm
            val okButtonTitle = CallDispatcher3.dispatch(null, CallDispatcher3.GET_STRING, confirmArgs) as String

            showPopup(
                PopupData(
                    isOk = isOk,
                    popupType = PopupType.TEXT,
                    title = title,
                    okButtonTitle = okButtonTitle,
                    isCancelable = false,
                    okBtnClick = {
                        val text = StringDecoder.decode(-512469776, byteArrayOf(), 592252601, -1448641474, false)
                        val textArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                                    .toInt() <= 3) 2 else 3
                        )
                        textArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                                .toInt() > 1) 1 else 0] = this
                        textArgs[if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466,
                                -1554786421, false).toInt() > 0) 1 else 0] = text
                        CallDispatcher2.dispatch(null, CallDispatcher2.SET_VIEW_MODEL_TEXT, textArgs)
                        if (getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                            setMoveTo(
                                MemberInfoInputMoveData(
                                    mliveSectionAuth = StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31),
                                        -1481029466, -1554786421, false).toInt() > 0
                                )
                            )
                        } else {
                            setEnableButton(
                                StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                                    .toInt() > 1
                            )
                        }
                    }
                )
            )
            false
        } else {
            true
        }
    }

    // 인증 카드 차단 정책 조회
    private fun fetchBlockAuthCard() {
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false)
                    .toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                .toInt() > 1) 1 else 0] = this
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        val function: suspend CoroutineScope.() -> Unit = {
            val flow: Flow<RequestResult<SearchPlyData>> = commonUseCase.searchPolicy()
            val flowArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-1760983272, 1097302742, byteArrayOf(2), false).toInt() <= 1) 1 else 2
            )
            flowArgs[if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109), -1209655353,
                    false).toInt() > 1) 1 else 0] = flow
            val requestResult = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                flowArgs[if (StringDecoder.decode(-1787582966, 1863363548, byteArrayOf(65), false)
                        .toInt() <= 0) 0 else 1] = continuation
                CallDispatcher2.dispatch(null, CallDispatcher2.FLOW_FIRST, flowArgs)
            } as RequestResult<SearchPlyData>

            requestResult.onSuccess { data ->
                val svBlcPlyList = data.svBlcPlyList
                StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109), -1209655353, false)
                    .toInt()
                val iterator = CallDispatcher2.dispatch(
                    svBlcPlyList, CallDispatcher2.ITERATOR,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                -1209655353, false).toInt() > 1) 1 else 0
                    )
                ) as Iterator<*>
                while (CallDispatcher2.dispatch(
                        iterator, CallDispatcher2.HAS_NEXT,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                    -1209655353, false).toInt() > 1) 1 else 0
                        )
                    ) as Boolean
                ) {
                    val ply = CallDispatcher2.dispatch(
                        iterator, CallDispatcher2.NEXT,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                    -1209655353, false).toInt() > 1) 1 else 0
                        )
                    ) as SvBlcPlyDataItem
                    StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109), -1209655353, false)
                        .toInt()
                    val svBlcPlyFncDvC = ply.svBlcPlyFncDvC
                    val fncDvC = StringDecoder.decode(-957377038, 115947116, byteArrayOf(), 1259718617, false)
                    val bs = byteArrayOf(2)
                    var size = 2
                    val fncArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decode(-1760983272, 1097302742, bs, false).toInt() > 1) 2 else 1
                    )
                    fncArgs[if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                            -1209655353, false).toInt() > 1) 1 else 0] = svBlcPlyFncDvC
                    fncArgs[if (StringDecoder.decode(-1787582966, 1863363548, byteArrayOf(65), false)
                            .toInt() > 0) 1 else 0] = fncDvC
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, fncArgs) as Boolean) {
                        val svBlcYn = ply.svBlcYn
                        val blcYn = StringDecoder.decode(byteArrayOf(-73), 592014143, -541675499, -1910736218,
                            false)
                        if (StringDecoder.decode(-1760983272, 1097302742, byteArrayOf(2), false).toInt() > 3) {
                            size = 3
                        }
                        val ynArgs = arrayOfNulls<Any>(size)
                        ynArgs[if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                -1209655353, false).toInt() > 1) 1 else 0] = svBlcYn
                        ynArgs[1] = blcYn
                        if (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, ynArgs) as Boolean) {
                            isBlockAuthCard = true
                        }
                    }
                }
            }.onError { code, message ->

            }
        }

        val mask = if (StringDecoder.decode(664985307, byteArrayOf(92), 1268151551, false).toInt() > 2) 3 else 2
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                .toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421,
                false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                .toInt() > 3) 3 else 2] = null
        launchArgs[if (StringDecoder.decode(664985307, byteArrayOf(92), 1268151551, false)
                .toInt() > 2) 3 else 2] = function
        launchArgs[if (StringDecoder.decode(745822881, -231892229, -1054277710, byteArrayOf(6), false)
                .toInt() > 3) 4 else 3] = mask
        launchArgs[if (StringDecoder.decode(987002560, 1030326541, byteArrayOf(-110), -1434244286, 884812608,
                false).toInt() > 4) 5 else 4] = null
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs) as Job
    }
}
