package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryCardData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryInqrData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryItemData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryUsageData
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import javax.inject.Inject
import unnamed.StringDecoder
import unnamed.TextNormalizer
import unnamed.UrlFormatter

class SelfCertifyViewModel @Inject constructor (
    private val application: Application,
    private val selfCertifyManager: SelfCertifyManager
) : BaseQuasarixPayViewModel(){
    ///////////////////////////////////////////////////////////////////////////
    // History - 본인이력조회 리스트 화면
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 이력조회 리스트 요청 (초기 리스트 요청 및 paging 개념의 리스트 갱신)
     *
     * @param inqrStrtdt 조회시작일자
     * @param inqrEnddt 조회종료일자
     * @param no1NextKeyCn 조회키내용1
     * @param no2NextKeyCn 조회키내용2
     * @param no3NextKeyCn 조회키내용3
     * @param no4NextKeyCn 조회키내용4
     * @param initHistory 이력 최초 조회 여부
     */
    private fun reqHistoryList(
        inqrStrtdt: String = DateUtil.getCurrentTimeWithIndex(
            StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(64), -1894620259, 262520744, -475850270, 43078227, false)
                ) > 1
            ) 2 else 1,
            -12
        ),
        inqrEnddt: String = DateUtil.getTodayWithFormat(
            StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false)
        ),
        no1NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        no2NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        no3NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        no4NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        initHistory: Boolean = Integer.parseInt(
            StringDecoder.decode(byteArrayOf(3), 855998951, 1070690738, false)
        ) > 1
    ) {
        updateUiState(
            historyInqrStrtDt = DateUtil.convertDateFormat(
                inqrStrtdt,
                StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
                StringDecoder.decode(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false)
            ),
            historyInqrEndDt = DateUtil.convertDateFormat(
                inqrEnddt,
                StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
                StringDecoder.decode(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false)
            ),
            selfCertifySearchInfo = null
        )
        repositoryCall(
            onRequest = {
                selfCertifyManager.requestSelfCertifyHistoryList(
                    inqrStrtdt, inqrEnddt, no1NextKeyCn, no2NextKeyCn, no3NextKeyCn, no4NextKeyCn
                ) { rspData ->
                    when {
                        // 성공
                        rspData.rspC == MPayErrorCode.C000.code -> {
                            // 이력조회 카드 카운트
                            updateUiState(
                                selfCertifySearchInfo = SelfCertifyHistoryInqrData(
                                    searchCount = rspData.totInqrCt.convertTotalCountToInt(),
                                    no1SearchKey = rspData.no1NextKeyCn,
                                    no2SearchKey = rspData.no2NextKeyCn,
                                    no3SearchKey = rspData.no3NextKeyCn,
                                    no4SearchKey = rspData.no4NextKeyCn
                                )
                            )

                            // 본인이력조회 리스트 조회
                            val useList = mutableListOf<SelfCertifyHistoryItemData>().apply {
                                rspData.aPCMMSpacdCdsiUIzInqrBVO.forEach { useInfo ->
                                    add(
                                        SelfCertifyHistoryItemData(
                                            cardInfo = SelfCertifyHistoryCardData(
                                                cardName = useInfo.displayCardName,
                                                cardNum = useInfo.cdnoDgt4PoNo,
                                                cardImgUrl = TextNormalizer.normalizeText(useInfo.mblImgUrl)
                                            ),
                                            useData = SelfCertifyHistoryUsageData(
                                                usingDate = DateUtil.convertDateFormat(
                                                    useInfo.cdsiCtfDtm,
                                                    StringDecoder.decode(
                                                        1848204273, -1452943686, byteArrayOf(), -1405905395, false
                                                    ),
                                                    StringDecoder.decode(
                                                        1258934985, byteArrayOf(), 1462603164, 1297326672,
                                                        -2123092322, false
                                                    )
                                                ),
                                                usingPlace = useInfo.cdsiMbcoNm,
                                                usingPlaceUrl = UrlFormatter.urlFormatting(useInfo.cdsiMbcoUrl),
                                                usingPlaceBusinessNum = useInfo.ctfMth
                                            )
                                        )
                                    )
                                }
                            }

                            when {
                                // 본인이력조회 첫 번째 페이지
                                uiState.value.useList.isEmpty() || initHistory -> {
                                    updateUiState(
                                        useList = useList
                                    )
                                }

                                // 본인이력조회 그 다음 페이지
                                else -> {
                                    updateUiState(
                                        useList = uiState.value.useList.plus(useList)
                                    )
                                }
                            }
                        }
                        // 건 없음 에러
                        rspData.rspC == MPayErrorCode.C001.code -> {
                            updateUiState(
                                selfCertifySearchInfo = SelfCertifyHistoryInqrData(
                                    searchCount = rspData.totInqrCt.convertTotalCountToInt(),
                                    no1SearchKey = rspData.no1NextKeyCn,
                                    no2SearchKey = rspData.no2NextKeyCn,
                                    no3SearchKey = rspData.no3NextKeyCn,
                                    no4SearchKey = rspData.no4NextKeyCn
                                ),
                                useList = emptyList()
                            )
                        }

                        else -> {
                            showPopup(
                                PopupData(
                                    true,
                                    type = PopupType.TEXT,
                                    bodyText = rspData.msgKrnCn,
                                    positiveText = application.getString(R.string.btn_ok)
                                )
                            )
                        }
                    }
                }
            }
        )
    }
}
