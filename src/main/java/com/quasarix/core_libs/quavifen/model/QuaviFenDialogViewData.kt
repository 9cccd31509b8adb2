package com.quasarix.core_libs.quavifen.model

import com.quasarix.common.model.storage.EmergencyLinkData
import unnamed.StringDecoder

/**
 * 넷퍼넬 대기 다이얼로그 화면 뷰데이터
 *
 * 대기시간, 대기자수, 버튼 텍스트, 데이터를 넘기기위한 listener
 */
data class QuaviFenDialogViewData(
    val waitTime: String = StringDecoder.decode(byteArrayOf(), 1331583098, -873060158, false),
    val waitPerson: String = StringDecoder.decode(byteArrayOf(), 1331583098, -873060158, false),
    val isVisibleEmergency: Boolean = false,
    val isAppCardRegistered: Boolean = false,
    val emergencyNm: String = StringDecoder.decode(byteArrayOf(), 1331583098, -873060158, false),
    val emergencyClickEvent: ((EmergencyLinkData) -> Unit)? = null,
    val nextClickEvent: (() -> Unit)? = null,
)
