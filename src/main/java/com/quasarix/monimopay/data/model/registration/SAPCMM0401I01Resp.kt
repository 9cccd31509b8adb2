/*
 * Holds the JSON response of a registration API call, which Gson reads into this data class
 * through its @SerializedName keys, extending the shared ApcApiResp response type. Every parameter
 * has a default, so Kotlin on the JVM also generates a no-argument constructor; Gson can build the
 * object with it and then set only the keys present in the JSON. Each string field starts from the
 * same STLcnt.STLcoj call with an empty byte array and fixed arguments, three card lists start
 * empty, and the card count starts at zero. The values are read-only after construction, so
 * callers read the fields and, as with any data class, may use copy to derive a changed instance.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.STLcnt

data class SAPCMM0401I01Resp(
    // Response Data
    @SerializedName("akRcvSvId")            val akRcvSvId           : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 인증응답방법ID
    @SerializedName("bizprtNoEncr")         val bizprtNoEncr        : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 사업자번호암호화값
    @SerializedName("hmpgLinkSvId")         val hmpgLinkSvId        : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 홈페이지연동ID
    @SerializedName("")                     val lvcsSappGudPhrsCn   : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 라이브CS신청안내문구내용
    @SerializedName("bsdt")                 val bsdt                : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 기준일자
    @SerializedName("msgKrnCn")             val msgKrnCn            : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 메시지한글내용
    @SerializedName("shpGudPhrsCn")         val shpGudPhrsCn        : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 매장안내문구내용
    @SerializedName("hmpgMbjUrl")           val hmpgMbjUrl          : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 홈페이지모바일URL
    @SerializedName("regCardList")          val regCardList         : List<SsCard> = listOf(),    // 등록카드list
    @SerializedName("cstMngtNo")            val cstMngtNo           : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 고객관리번호
    @SerializedName("procsDvC")             val procsDvC            : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 처리구분코드
    @SerializedName("hmpgPrmmLngUrl")       val hmpgPrmmLngUrl      : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 홈페이지프리미엄랭귀지URL
    @SerializedName("cdnoId")               val cdnoId              : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 카드번호ID
    @SerializedName("spacdMbId")            val spacdMbId           : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 별도약관회원ID
    @SerializedName("cdnoIdSum")            val cdnoIdSum           : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 카드번호ID합
    @SerializedName("trcdGudPhrsCn")        val trcdGudPhrsCn       : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 교통카드안내문구내용
    @SerializedName("cardEcn")              val cardEcn             : Int = 0,              // 카드개수
    @SerializedName("resP")                 val resP                : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 응답P
    @SerializedName("spacdMblTnoe")         val spacdMblTnoe        : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 별도약관휴대전화번호
    @SerializedName("cshSrcpCdno")          val cshSrcpCdno         : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 현금영수증모바일카드번호
    @SerializedName("spacdList")            val spacdList           : List<SsCard> = listOf(),    // 체크카드List
    @SerializedName("")                     val ppymCardGudPhrsCn   : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 선불카드안내문구내용
    @SerializedName("spmtInfAkYn")          val spmtInfAkYn         : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 별도이행안내확인여부
    @SerializedName("")                     val sappChnlC           : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 신청채널코드
    @SerializedName("hmpgLinkMaiUrl")       val hmpgLinkMaiUrl      : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 홈페이지연동메인URL
    @SerializedName("")                     val rnwCardRgAgYn       : String = STLcnt.STLcoj(byteArrayOf(), 211244329, 2143702052, 165377752, false),          // 재발급카드등록동의여부
    @SerializedName("psbCardList")          val psbCardList         : List<SsCard> = arrayListOf()   // 카드정보 LIST (Array)
) : ApcApiResp()
