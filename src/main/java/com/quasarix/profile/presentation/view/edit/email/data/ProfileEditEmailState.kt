package com.quasarix.profile.presentation.view.edit.email.data

import unnamed.StringDecoder

data class ProfileEditEmailState(
    val isEnabledBottomBtn: Boolean = false,                // 하단 버튼 활성화 여부
    val isShowTitle: Boolean = true,                        // 타이틀 표시 여부
    val isShowDuplicateBtn: Boolean = true,                 // 중복 확인 버튼 표시 여부
    val isDuplicate: Boolean = false,                       // 중복 여부
    val isComplete: Boolean = false,                        // 변경 완료 여부
    val email: String = StringDecoder.decodeString(ByteArray(0), -1500057454, 1240209369, -101321676, false), // 이메일
    val checkedEmail: String = StringDecoder.decodeString(ByteArray(0), -1500057454, 1240209369, -101321676, false), // 중복 확인 이메일
    val domainLists: List<String> = listOf(),               // 도메인 리스트
    val errorMessage: Pair<Boolean, Int?>? = null,           // 에러 메시지 데이터
    val isValid: Boolean = false,
    val isChecked: Boolean = false
)
