/*
 * Parses server answers with a plain Gson and checks what each toMapper returns, including
 * defaults for fields the JSON leaves out. The request test fills a domain object with each
 * field's own name and reads the request's fields back by reflection.
 */
package com.quasarix.network.model

import com.google.gson.Gson
import com.quasarix.auth.data.common.model.request.MemberUpdateInfoReq
import com.quasarix.auth.data.common.model.response.MemberStateRes
import com.quasarix.auth.domain.model.MemberUpdateInfoReqData
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.notification.data.model.response.SearchUmsCategoryRes
import com.quasarix.notification.domain.model.UmsCategoryData
import org.junit.Assert.assertEquals
import org.junit.Test

// Server answers read by their serialized names and mapped to domain models with defaults for gaps;
// domain data mapped to requests field by field.
class ApiModelMappersTest {

    private val gson = Gson()

    @Test
    fun notificationCategoriesMapWithDefaults() {
        val json = """{"code":"0000","umsCtgList":[
            {"code":"EV","title":"Events","groupCodes":["G1","G2"]},
            {"code":"NT"}]}"""
        val res = gson.fromJson(json, SearchUmsCategoryRes::class.java)
        assertEquals("0000", res.code)
        assertEquals(
            listOf(UmsCategoryData("EV", "Events", listOf("G1", "G2")), UmsCategoryData("NT", "", emptyList())),
            res.toMapper().umsCtgList,
        )
        // An empty object carries no list at all, yet the mapped list is empty rather than null.
        assertEquals(emptyList<UmsCategoryData>(), gson.fromJson("{}", SearchUmsCategoryRes::class.java).toMapper().umsCtgList)
    }

    @Test
    fun memberStateMapsWithDefaults() {
        val res = gson.fromJson("""{"mnmCstMngtNo":"M1","emlInNcst":true}""", MemberStateRes::class.java)
        // Only two of the three fields arrive; the missing middle one maps to an empty string.
        assertEquals(MemberStateData("M1", "", true), res.toMapper())
        // A response built with no arguments maps to all defaults: empty strings and false.
        assertEquals(MemberStateData("", "", false), MemberStateRes().toMapper())
    }

    @Test
    fun memberUpdateRequestTakesEveryFieldFromItsNamesake() {
        val names = listOf(
            "mnmMtcmcoDvC", "mphMno", "mexnoe", "mtllno", "emadre", "homZip", "homCityNm", "homBldNo",
            "homDtlAdre", "homRnadrReferCn", "homBldMngtNo", "homTnoe", "offiZip", "offiCityNm", "offiBldNo",
            "offiDtlAdre", "offiRnadrReferCn", "offiBldMngtNo", "offiTnoe",
        )
        // Passes the nineteen names positionally, in the list's order, so that each slot holds its
        // own field name.
        val data = MemberUpdateInfoReqData(
            names[0], names[1], names[2], names[3], names[4], names[5], names[6], names[7], names[8], names[9],
            names[10], names[11], names[12], names[13], names[14], names[15], names[16], names[17], names[18],
        )
        val req = MemberUpdateInfoReq().toMapper(data)
        for (name in names) {
            // getDeclaredField throws if the request has no field by that name; isAccessible lets
            // a private field be read.
            val field = MemberUpdateInfoReq::class.java.getDeclaredField(name).apply { isAccessible = true }
            assertEquals(name, field.get(req))
        }
    }
}
