/*
 * Holds the reply to one charge-card request as a read-only data class that Gson fills from JSON,
 * with the shared response fields coming from ApcApiResp. Each constructor property is read from
 * the JSON key given in its @SerializedName. The three List<SsCard> properties are built from JSON
 * arrays, using the declared element type to create SsCard objects. @Expose only has an effect
 * when the Gson instance is set to skip fields that lack it. No code here changes the values after
 * parsing.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.STLcnt

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor, and
 * Gson uses it. A key missing from the JSON therefore keeps its default: 0 for cardEcn, an empty
 * list for each card list, and, for every String, the result of the same STLcnt.STLcok call with
 * identical arguments. A key sent as JSON null is still written as null by Gson's reflection,
 * despite the non-null Kotlin types, so such a value can fail later where it is used. The
 * generated equals, copy and toString cover only these constructor properties, not the state
 * inherited from ApcApiResp.
 */
data class SAPCMM0912S02Resp (

    @SerializedName(value = "akRcvSvId")
    @Expose
    val akRcvSvId: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                   // 수신준비아이디

    @SerializedName(value = "bizprtNoEncr")
    @Expose
    val bizprtNoEncr: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                // 사업자등록번호(암호화)

    @SerializedName(value = "hmpgLinkSvId")
    @Expose
    val hmpgLinkSvId: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                // 홈페이지링크서비스ID

    @SerializedName(value = "")
    @Expose
    val lvcsSappGudPhrsCn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),           // 후불신청유도문구내용

    @SerializedName(value = "bsdt")
    @Expose
    val bsdt: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                        // 영업일자

    @SerializedName(value = "msgKrnCn")
    @Expose
    val msgKrnCn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                    // 메시지한글내용

    @SerializedName(value = "shpGudPhrsCn")
    @Expose
    val shpGudPhrsCn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                // 카드신청유도문구내용

    @SerializedName(value = "hmpgMbjUrl")
    @Expose
    val hmpgMbjUrl: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                  // 홈페이지중간URL

    @SerializedName(value = "regCardList")
    @Expose
    val regCardList: List<SsCard> = mutableListOf(),  // 일반버퍼

    @SerializedName(value = "cstMngtNo")
    @Expose
    val cstMngtNo: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                   // 고객관리번호

    @SerializedName(value = "procsDvC")
    @Expose
    val procsDvC: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                    // 처리구분코드

    @SerializedName(value = "hmpgPrmmLngUrl")
    @Expose
    val hmpgPrmmLngUrl: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),              // 홈페이지프리미엄Large URL

    @SerializedName(value = "cdnoId")
    @Expose
    val cdnoId: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                      // 카드번호ID

    @SerializedName(value = "spacdMbId")
    @Expose
    val spacdMbId: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                   // 경조사회원ID

    @SerializedName(value = "cdnoIdSum")
    @Expose
    val cdnoIdSum: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                   // 카드번호ID합

    @SerializedName(value = "trcdGudPhrsCn")
    @Expose
    val trcdGudPhrsCn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),               // 체크카드유도문구내용

    @SerializedName(value = "cardEcn")
    @Expose
    val cardEcn: Int = 0,                         // 카드건수

    @SerializedName(value = "resP")
    @Expose
    val resP: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                        // 하우스명

    @SerializedName(value = "spacdMblTnoe")
    @Expose
    val spacdMblTnoe: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                // 경조사회원휴대전화번호(암호화)

    @SerializedName(value = "cshSrcpCdno")
    @Expose
    val cshSrcpCdno: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                 // 현금영수증카드번호

    @SerializedName(value = "spacdList")
    @Expose
    val spacdList: List<SsCard> = mutableListOf(),    // 일반버퍼

    @SerializedName(value = "")
    @Expose
    val ppymCardGudPhrsCn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),           // 선불카드유도문구내용

    @SerializedName(value = "spmtInfAkYn")
    @Expose
    val spmtInfAkYn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                 // 장애정보수신여부

    @SerializedName(value = "")
    @Expose
    val sappChnlC: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),                   // 후불신청채널코드

    @SerializedName(value = "hmpgLinkMaiUrl")
    @Expose
    val hmpgLinkMaiUrl: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),              // 홈페이지링크메인URL

    @SerializedName(value = "")
    @Expose
    val rnwCardRgAgYn: String = STLcnt.STLcok(1120453091, ByteArray(0), 1994680011, 314050976, false),               // 갱신카드등록동의여부

    @SerializedName(value = "psbCardList")
    @Expose
    val psbCardList: List<SsCard> = mutableListOf(),  // 일반버퍼

    ) : ApcApiResp()
