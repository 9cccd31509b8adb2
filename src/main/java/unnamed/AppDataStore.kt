package unnamed

import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.storage.AccountInfoData
import com.quasarix.common.model.storage.AppFinishItem
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.NoticeData
import com.quasarix.common.model.storage.QuickLinkData

/**
 * Every getter returns a non-nullable type, so an implementation must supply a value even when
 * nothing has been stored yet or after clearCache.
 */
interface AppDataStore {

    /*=======================*
     * Methods to clear data *
     *=======================*/
    fun clearCache()

    /*=================================================*
     * Methods to update and get datain storage models *
     *=================================================*/

    // AccountInfoData
    fun getAccountInfo(): AccountInfoData
    fun setAccountInfo(accountInfo: AccountInfoData)

    // NoticeData
    fun getNotice(): NoticeData
    fun setNotice(notice: NoticeData)

    // QuickLinkData
    fun getQuickLink(): QuickLinkData
    fun setQuickLink(quickLink: QuickLinkData)

    // EmergencyLinkData
    fun getEmergencyLink(): EmergencyLinkData
    fun setEmergencyLink(emergencyLink: EmergencyLinkData)

    // List<AppFinishItem>
    fun getFinishItems(): List<AppFinishItem>
    fun setFinishItems(finishItem: List<AppFinishItem>)

    // ServiceInspectionData
    fun isServiceInspected(): Boolean
    /**
     * The interface does not fix how the Boolean from isServiceInspected relates to the
     * ServiceInspectionData set here; each implementation decides.
     */
    fun setServiceInspection(mIsServiceInspected: ServiceInspectionData)
    fun getServiceInspection(): ServiceInspectionData

    // A pay screen closing with the user logged in finishes only itself: the app's screens lie beneath it.
    fun shouldFinishOnClose(): Boolean = isServiceInspected()
    fun shouldFinishOnly(): Boolean = shouldFinishOnClose()
    fun isFinishEnabled(): Boolean = shouldFinishOnClose()
    fun isAppRunning(): Boolean = shouldFinishOnClose()
    fun isExternalLaunch(): Boolean = shouldFinishOnClose()
    fun isSimplePasswordEnabled(): Boolean = isServiceInspected()

    // Quick-link popup owed after a restart; whether the auto-login question was put
    fun getIsRestartQuickLinkPopup(): Boolean
    fun setRestartQuickLinkPopup(isRestart: Boolean)
    fun isAutoLoginAsked(): Boolean
}
