package com.quasarix.monimopay.data.model.selfcertify.regpw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * SAPCMM0702I01확인결과정보 서비스 유형
 */

data class SAPCMM0702I01Resp (
        @SerializedName("msgC"                ) @Expose var msgC                 : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 응답메시지코드
        @SerializedName("spacdMbId"           ) @Expose var spacdMbId            : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 서비스공통회원ID
        @SerializedName(""                    ) @Expose var rspC                 : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 응답코드
        @SerializedName(""                    ) @Expose var spacdStlmPswdChDtm   : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 서비스공통결제비밀번호변경일시
        @SerializedName(""                    ) @Expose var spacdStlmCNo         : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 서비스공통결제수단코드

        @SerializedName("msgKrnCn"            ) @Expose var msgKrnCn             : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 메시지한글내용
        @SerializedName("sesInfCn"            ) @Expose var sesInfCn             : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 세션정보내용

        @SerializedName(""                    ) @Expose var sesProcsDvC          : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 세션처리구분코드
        @SerializedName(""                    ) @Expose var spacdPswdAcuErrTms   : Int = 0,             // 서비스공통비밀번호누적오류횟수
        @SerializedName(""                    ) @Expose var spacdPswdCstvErrTms  : Int = 0,             // 서비스공통비밀번호연속오류횟수
        @SerializedName("dlngNo"              ) @Expose var dlngNo               : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 거래서번호
        @SerializedName("pswde"               ) @Expose var pswde                : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 비밀번호

        @SerializedName("pswde2"              ) @Expose var pswde2               : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 비밀번호2
        @SerializedName("spacdStlmTpc"        ) @Expose var spacdStlmTpc         : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 서비스공통결제수단명
        @SerializedName("cstMngtNo"           ) @Expose var cstMngtNo            : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 고객관리번호
        @SerializedName("procsDv"             ) @Expose var procsDv              : String = StringDecoder.decode(ByteArray(0), -1513503903, -1440287870, -49582592, -723940410, false),         // 처리구분

        ): ApcApiResp()
