/*
 * Checks AppDataStoreImpl's in-memory app state: the inspected flag follows the stored account,
 * and clearCache resets the account but keeps the inspection data.
 */
package unnamed

import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.storage.AccountInfoData
import com.quasarix.common.model.storage.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The app options the screens share: signed in once a customer number is stored; clearing keeps the inspection data.
class AppDataStoreImplTest {

    @Test
    fun signedInStateFollowsTheStoredAccountAndClearKeepsTheInspection() {
        val store: AppDataStore = AppDataStoreImpl()
        // A new store reports false.
        assertFalse(store.isServiceInspected())

        store.setAccountInfo(AccountInfoData(loginInfo = LoginInfo(cstMngtNo = "C0001")))
        val inspection = ServiceInspectionData(prms = false)
        store.setServiceInspection(inspection)
        // After an account with a customer number and the inspection data are stored, the flag is
        // true.
        assertTrue(store.isServiceInspected())
        assertEquals("C0001", store.getAccountInfo().loginInfo.cstMngtNo)

        // clearCache turns the flag back to false, yet the inspection data read next is still
        // equal to what was set.
        store.clearCache()
        assertFalse(store.isServiceInspected())
        assertEquals(inspection, store.getServiceInspection())
    }
}
