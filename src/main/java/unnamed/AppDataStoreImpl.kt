/*
 * Keeps the app's account, notice, quick-link, emergency-link and finish-item data in memory for
 * the life of this instance, with no persistence. Those five values live together in one
 * AppOptionData held in options, and each setter swaps options for a copy with just one field
 * changed. Service inspection data and the quick-link restart flag are kept in their own fields,
 * outside options.
 */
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
    /**
     * Starts from AppOptionData defaults, and clearCache puts back this same default.
     */
    private var options = AppOptionData()

    override fun getAccountInfo(): AccountInfoData = options.accountInfo
    override fun setAccountInfo(accountInfo: AccountInfoData) {
        // The copy keeps the other four option fields as they were and replaces only accountInfo;
        // the setters below follow the same pattern.
        options = options.copy(accountInfo = accountInfo)
    }

    override fun getNotice(): NoticeData = options.noticeData
    override fun setNotice(notice: NoticeData) {
        options = options.copy(noticeData = notice)
    }

    override fun getQuickLink(): QuickLinkData = options.quickLinkData
    override fun setQuickLink(quickLink: QuickLinkData) {
        options = options.copy(quickLinkData = quickLink)
    }

    override fun getEmergencyLink(): EmergencyLinkData = options.emergencyLink
    override fun setEmergencyLink(emergencyLink: EmergencyLinkData) {
        options = options.copy(emergencyLink = emergencyLink)
    }

    override fun getFinishItems(): List<AppFinishItem> = options.appFinishData
    override fun setFinishItems(finishItem: List<AppFinishItem>) {
        options = options.copy(appFinishData = finishItem)
    }

    // A customer management number is present once the user is logged in.
    override fun isServiceInspected(): Boolean = options.accountInfo.loginInfo.cstMngtNo.isNotEmpty()

    private var serviceInspection: ServiceInspectionData = ServiceInspectionData()
    override fun getServiceInspection(): ServiceInspectionData = serviceInspection
    override fun setServiceInspection(mIsServiceInspected: ServiceInspectionData) {
        serviceInspection = mIsServiceInspected
    }

    /**
     * Defaults to false and lives outside options, so clearCache does not reset it.
     */
    private var restartQuickLinkPopup = false
    override fun getIsRestartQuickLinkPopup(): Boolean = restartQuickLinkPopup
    override fun setRestartQuickLinkPopup(isRestart: Boolean) {
        restartQuickLinkPopup = isRestart
    }
    private var autoLoginAsked = false
    override fun isAutoLoginAsked(): Boolean = autoLoginAsked

    // Resets only the stored app options; the service inspection data is kept.
    override fun clearCache() {
        // Replaces all five option fields at once, so every option getter then returns the
        // AppOptionData default.
        options = AppOptionData()
    }
}
