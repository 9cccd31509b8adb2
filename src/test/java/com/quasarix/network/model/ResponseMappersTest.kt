package com.quasarix.network.model

import com.google.gson.Gson
import com.quasarix.auth.data.common.model.response.MemberStateRes
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.notification.data.model.response.SearchUmsCategoryRes
import com.quasarix.notification.domain.model.UmsCategoryData
import org.junit.Assert.assertEquals
import org.junit.Test

// Server answers read by their serialized names, then mapped to domain models with defaults for gaps.
class ResponseMappersTest {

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
        assertEquals(emptyList<UmsCategoryData>(), gson.fromJson("{}", SearchUmsCategoryRes::class.java).toMapper().umsCtgList)
    }

    @Test
    fun memberStateMapsWithDefaults() {
        val res = gson.fromJson("""{"mnmCstMngtNo":"M1","emlInNcst":true}""", MemberStateRes::class.java)
        assertEquals(MemberStateData("M1", "", true), res.toMapper())
        assertEquals(MemberStateData("", "", false), MemberStateRes().toMapper())
    }
}
