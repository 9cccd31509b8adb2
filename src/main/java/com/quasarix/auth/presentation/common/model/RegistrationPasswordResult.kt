package com.quasarix.auth.presentation.common.model

/**
 * 비밀번호 등록 완료 결과를 담는 데이터 클래스
 * @property isSuccess 비밀번호 등록 성공 여부
 * @property authSerialNumber 인증 시리얼 넘버
 */
data class RegistrationPasswordResult(val isSuccess: Boolean, val authSerialNumber: String)
