/*
 * Builds a web simple-auth command as a JSONObject that carries user fields but no step-count or
 * score-history entries. It checks that GhcSimpleAuthReqData.getData returns both lists empty.
 */
package com.quasarix.core_libs.ghc.model

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Reading the web simple-auth command: a command without step or health-score history gives empty lists.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GhcSimpleAuthReqDataTest {

    @Test
    fun commandWithoutHistoriesGivesEmptyLists() {
        val command = JSONObject()
            .put(GhcCommandProtocol.GhcJsParams.USER_NAME, "Kim")
            .put(GhcCommandProtocol.GhcJsParams.USER_MOBILE, "01012345678")
            .put(GhcCommandProtocol.GhcJsParams.USER_SMOKING_TYPE, 1)
            .put(GhcCommandProtocol.GhcJsParams.USER_MEDICAL_TREATMENT, 2)
            .put(GhcCommandProtocol.GhcJsParams.USER_BIRTH_DATE, "19900101")
            .put(GhcCommandProtocol.GhcJsParams.USER_AUTH_TYPE, 1)
            .put(GhcCommandProtocol.GhcJsParams.USER_GENDER, 1)

        // Any exception here fails the test, so a missing history key must not throw.
        val data = GhcSimpleAuthReqData.getData(command)

        assertTrue(data.stepCountList.isEmpty() && data.scoreHistoryList.isEmpty())
    }
}
