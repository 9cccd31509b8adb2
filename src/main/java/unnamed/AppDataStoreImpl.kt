package unnamed

import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.storage.AccountInfoData
import com.quasarix.common.model.storage.AppFinishItem
import com.quasarix.common.model.storage.AppOptionData
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.NoticeData
import com.quasarix.common.model.storage.QuickLinkData
import javax.inject.Inject

class AppDataStoreImpl @Inject constructor() : AppDataStore {
    private var options = AppOptionData()

    override var accountInfo: AccountInfoData
        get() = options.accountInfo
        set(value) {
            options = options.copy(accountInfo = value)
        }

    override var notice: NoticeData
        get() = options.noticeData
        set(value) {
            options = options.copy(noticeData = value)
        }

    override var quickLink: QuickLinkData
        get() = options.quickLinkData
        set(value) {
            options = options.copy(quickLinkData = value)
        }

    override var emergencyLink: EmergencyLinkData
        get() = options.emergencyLink
        set(value) {
            options = options.copy(emergencyLink = value)
        }

    override var finishItems: List<AppFinishItem>
        get() = options.appFinishData
        set(value) {
            options = options.copy(appFinishData = value)
        }

    // A customer management number is present once the user is logged in.
    override val isLoggedIn: Boolean
        get() = options.accountInfo.loginInfo.cstMngtNo.isNotEmpty()

    override var serviceInspection: ServiceInspectionData = ServiceInspectionData()

    // Resets only the stored app options; the service inspection data is kept.
    override fun clearCache() {
        options = AppOptionData()
    }
}
