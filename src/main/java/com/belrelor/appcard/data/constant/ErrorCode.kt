package com.belrelor.appcard.data.constant

import androidx.annotation.StringRes
import com.belrelor.appcard.R

/**
 * code is the message code string and text the string resource shown for it. Each code equals its
 * constant name except for UNKOWN and PHONE_CHANGE.
 */
enum class ErrorCode(val code: String, @StringRes val text: Int) {
    UNKOWN("UNKNOWN", R.string.DEFAULT_ERROR),
    /**
     * Shares code "UNKNOWN" with UNKOWN, so any first-match lookup by code in declaration order
     * returns UNKOWN, never this; refer to it directly.
     */
    PHONE_CHANGE("UNKNOWN", R.string.DEFAULT_ERROR), //휴대폰 변경(별도 UI)
    /**
     * Declaration order fixes ordinals and values() order, so inserting entries mid-list shifts
     * the ordinals of all later ones.
     */
    NSFRW0001("NSFRW0001", R.string.NSFRW0001),      //인앱무결성 Exception
    ESFRW0004("ESFRW0004", R.string.ESFRW0004),      //보안카드 세션 쿠키가 없거나 세션만료

    ISAPC0008("ISAPC0008", R.string.ISAPC0008),      //간편결제폰번호 유효성 실패
    ISAPC0009("ISAPC0009", R.string.ISAPC0009),      //간편결제폰번호 형식 실패
    ISAPC0010("ISAPC0010", R.string.ISAPC0010),      //간편결제폰번호 필수값
    ISAPC0026("ISAPC0026", R.string.ISAPC0026),      //단말연동 삼성페이 유효성 실패
    ISAPC0021("ISAPC0021", R.string.ISAPC0021),      //인증방법코드 필수값 오류
    ISAPC0027("ISAPC0027", R.string.ISAPC0027),      //디바이스고유ID 유효성 실패
    ISAPC0030("ISAPC0030", R.string.ISAPC0030),      //삼성페이사용자고유번호 유효성 실패

    WSAPC0002("WSAPC0002", R.string.WSAPC0002),      //배포용 카드비밀번호 실패
    /**
     * A distinct code, but it shows the same generic DEFAULT_ERROR message as UNKOWN.
     */
    WSAPC0005("WSAPC0005", R.string.DEFAULT_ERROR),      //비정상 접근
    WSAPC0017("WSAPC0017", R.string.WSAPC0017),      //유효기간 형식 실패
    WSAPC0022("WSAPC0022", R.string.WSAPC0022),      //카드상품연계번호 유효성 실패
    WSAPC0023("WSAPC0023", R.string.WSAPC0023),      //카드사용자유형 유효성 실패
    WSAPC0024("WSAPC0024", R.string.WSAPC0024),      //신용체크구분 유효성 실패
    WSAPC0025("WSAPC0025", R.string.WSAPC0025),      //본인확인 코드존재 실패
    WSAPC0028("WSAPC0028", R.string.WSAPC0028),      //신용체크구분 유효성 실패
    WSAPC0029("WSAPC0029", R.string.WSAPC0029),      //본인확인코드 유효성 실패
    WSAPC0030("WSAPC0030", R.string.WSAPC0030),      // 카드기본정보 유보성 실패
    WSAPC0031("WSAPC0031", R.string.WSAPC0031),      //배포방법 유효성 실패
    WSAPC0032("WSAPC0032", R.string.WSAPC0032),      //배포지역 유효성 실패
    WSAPC0037("WSAPC0037", R.string.WSAPC0037),      //카드번호 유효성 실패
    WSAPC0038("WSAPC0038", R.string.WSAPC0038),      //할인상태 ALL-PASS
    WSAPC0039("WSAPC0039", R.string.WSAPC0039),      //사용가능할인상태코 ALL-PASS
    WSAPC0040("WSAPC0040", R.string.WSAPC0040),      //카드상품번호 존재 실패
    WSAPC0041("WSAPC0041", R.string.WSAPC0041),      //공통 배달상태코드 ALL-PASS
    WSAPC0042("WSAPC0042", R.string.WSAPC0042),      //공통 카드매체구분코드 ALL PASS
    WSAPC0043("WSAPC0043", R.string.WSAPC0043),      //인계자관계구분코드 ALL-PASS
    WSAPC0044("WSAPC0044", R.string.WSAPC0044),      //결제단말구분코드 ALL-PASS
    WSAPC0097("WSAPC0097", R.string.WSAPC0097),      //사고처리코드 오류입니다.
    WSAPC0099("WSAPC0099", R.string.WSAPC0099),      //본인확인 오류입니다.
    WSAPC0100("WSAPC0100", R.string.WSAPC0100),      //JSESSIONID
    WSAPC0111("WSAPC0111", R.string.WSAPC0111),      //UI오류
    WSAPC0112("WSAPC0112", R.string.WSAPC0112),      //UI오류
    WSAPC0113("WSAPC0113", R.string.WSAPC0113),      //UI오류
    WSAPC0114("WSAPC0114", R.string.WSAPC0114),      //UI오류
    WSAPC0115("WSAPC0115", R.string.WSAPC0115),      //UI오류
    WSAPC0116("WSAPC0116", R.string.WSAPC0116),      //UI오류


    ESAPC0006("ESAPC0006", R.string.ESAPC0006),      //간편결제RC 존재 실패(미가입자정보)
    ESAPC0078("ESAPC0078", R.string.ESAPC0078),      //가상계좌입금 거래 종료
    ESAPC0079("ESAPC0079", R.string.ESAPC0079),      //종료,재실행 Exception
    ESAPC0080("ESAPC0080", R.string.ESAPC0080),      //간편결제번호로 미가입시 Exception
    ESAPC0081("ESAPC0081", R.string.ESAPC0081),      //간편결제번호법 위반자 Exception
    ESAPC0082("ESAPC0082", R.string.ESAPC0082),      //취소 Exception
    ESAPC0097("ESAPC0097", R.string.ESAPC0097),      //가용융자기능이 없습니다.
    ESAPC0098("ESAPC0098", R.string.ESAPC0098),      //융자마감되었습니다.
    ESAPC0099("ESAPC0099", R.string.ESAPC0099),      //정보입력 Exception
    ESAPC0100("ESAPC0100", R.string.ESAPC0100),      //부적합한 거래 Exception
    ESAPC0150("ESAPC0150", R.string.ESAPC0150),      //휴대폰인증 세션만료 Exception

    EBCOM0067("EBCOM0067", R.string.EBCOM0067),      //UI오류
    EBATC0006("EBATC0006", R.string.EBATC0006),      //UI오류
    EBATC0009("EBATC0009", R.string.EBATC0009),      //UI오류
    EBCOM0063("EBCOM0063", R.string.EBCOM0063),      //UI오류
    EBCOM0065("EBCOM0065", R.string.EBCOM0065),      //UI오류
    EBATC0027("EBATC0027", R.string.EBATC0027)      //UI오류

}
