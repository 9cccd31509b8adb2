package unnamed

import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.QuasarixPayData
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The graph's two job stores are one record (ApplicationComponent hands JobStateManager to JobInfoManager): a job
// set where the intro and scraping screens set it (AuthStateStore2) is the job the cert verify screen and the web
// bridge read (JobInfoManager), and back.
class JobStoreJoinTest {

    @Test
    fun aJobSetOnOneStoreIsReadOnTheOther() {
        val sessionStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStore::class.java)) { _, _, _ -> null } as SessionStore
        val store = JobStateManager(sessionStore, object : PayDataHolder { override var payData = QuasarixPayData() })
        val holder = JobInfoManager(store)

        store.setJobKind(JobKind.JOB_ISSUE_QUASARIX_CERT)
        assertEquals(JobKind.JOB_ISSUE_QUASARIX_CERT, holder.getJobKind())
        holder.setJobKind(JobKind.JOB_PINCODE_FORGET)
        assertEquals(JobKind.JOB_PINCODE_FORGET, store.getJobKind())
    }
}
