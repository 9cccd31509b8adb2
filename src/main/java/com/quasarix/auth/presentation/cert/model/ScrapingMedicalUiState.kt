/*
 * Holds the form state for a medical scraping screen: three business-number fields and a
 * registration number, each paired with an Enc property, plus birth, four display flags and a term
 * list; being an immutable data class, updates go through copy.
 */
package com.quasarix.auth.presentation.cert.model

import unnamed.STLcnt

data class ScrapingMedicalUiState(
    val bizNo1 : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val bizNo1Enc : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val bizNo2 :  String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val bizNo2Enc : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val bizNo3 :  String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val bizNo3Enc : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val birth : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val regNo : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val regNoEnc : String =STLcnt.STLcol(-1759989549, -238027550, ByteArray(0), 1170393010, false),
    val isShowBizNo1NFilter : Boolean =false,
    val isShowBizNo2NFilter : Boolean =false,
    val isShowBizNo3NFilter : Boolean =false,
    val isShowRegNoNFilter : Boolean =false,
    val termList : List<ScrapingMedicalTermData> = listOf()
)
