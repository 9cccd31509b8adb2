package net.ib.android.smcard.net.dataclass.filedownapi

import com.google.gson.annotations.SerializedName

/**
 * @param title : 시스템 점검 팝업창 타이틀
 * @param contents : 시스템 점검 팝업창 내용
 * @param popYn : 시스템 점검 팝업창 표시 여부 ("Y" 표시 o "N" 표시 X)
 * @param isEnd : 시스템 점검 종료 여부 ("Y" 표시 X "N" 표시 O)
 * @param expsrStrtDtm : 표시 시작 날짜
 * @param expsrEndDtm : 표시 종료 날짜
 **/
data class SystemCheckInfo(
    @SerializedName("title")
    val title:String,
    @SerializedName("contents")
    val contents:String,
    @SerializedName("popYn")
    val popYn:String,
    @SerializedName("isEnd")
    val isEnd: String,
    @SerializedName("expsrStrtDtm")
    val expsrStrtDtm: String ?= null,
    @SerializedName("expsrEndDtm")
    val expsrEndDtm: String ?= null,

)
