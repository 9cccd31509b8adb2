/*
 * Builds the monitor on a repository whose API service is an edge fake; the fake records each call
 * and answers each one with a count result of one. The test then checks that detectFraud makes
 * exactly one service call, saveSendFdsEi, and that it carries the same finding object as its
 * second argument. Dispatchers.Unconfined starts anything launched on the scope at once in the
 * calling thread, so the assertions can follow detectFraud directly.
 */
package unnamed

import android.app.Application
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.common.model.tamper.FdsExtraInfoScenarioCode
import com.quasarix.network.model.base.PayloadWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 70 (tamper): a fraud finding the screens hand to the tamper monitor is sent to the FDS endpoint as it is
// (CommonQuasarixApisService.saveSendFdsEi), through the graph's common repository.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TamperMonitorImplTest {

    @Test
    fun aFraudFindingIsSentToTheFdsEndpoint() = runBlocking {
        val calls = mutableListOf<EdgeCall>()
        val api = edgeFake<CommonQuasarixApisService>(calls) { PayloadWrapper(StandardCountResult(1)) }
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val monitor = TamperMonitorImpl(app, scope, TamperDetector(app, scope), QuasarixRepositoryImpl(api, edgeFake()))
        val finding = DetectFraudData(mnmCstMngtNo = "M-100", fdsEiSnriDvC = FdsExtraInfoScenarioCode.TAMPER.code, fraudData = "rooted")

        monitor.detectFraud(finding)

        assertEquals("saveSendFdsEi", calls.single().name)
        // assertSame checks identity, so a copied or rebuilt finding with equal fields would fail.
        assertSame(finding, calls.single().args[1])
    }
}
