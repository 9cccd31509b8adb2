/*
 * Process-wide holder that keeps one job's inputs between screens; each field keeps its value in
 * the object until it is overwritten or clearAll puts every field back to its starting value.
 */
package net.ib.android.smcard.common.dataclass

import com.belrelor.appcard.domain.model.AppCardRegInfoResponse
import net.ib.android.smcard.net.dataclass.GroupListPrv
import org.json.JSONObject

// Holds the state of the job in progress (sign-up, PIN reset, certificate, pay registration) across screens.
object JobInfoBox {

    enum class JobKind {
        ENUM_JOB_NONE,
        ENUM_JOB_MEMBER_JOIN,
        ENUM_JOB_PINCODE_FORGET,
        ENUM_JOB_PINCODE_FORGET_DORMANT,
    }

    class ActionInfo(val actionName: String?, val actionData: JSONObject?)

    /**
     * The JvmName keeps the property setter from clashing on the JVM with the setJobKind function,
     * since both take a JobKind; Java callers see assignJobKind and setJobKind doing the same
     * thing.
     */
    @set:JvmName("assignJobKind")
    var jobKind: JobKind = JobKind.ENUM_JOB_NONE
    var mEnterActivityName: String = ""
        /**
         * Outside this object the name can change only through setMEnterActivityName.
         */
        private set
    var mActionInfo: ActionInfo? = null
    var mCardName: String = ""
    var mCardCode: String = ""
    var mPersonIdNumber: String = ""
    /**
     * -1 is the starting value, and clearAll restores it.
     */
    var mCertIndex: Int = -1
    var mCertStep1Password: String = ""
    var mCertCurrPassword: String = ""
    var mTermsList: List<GroupListPrv>? = null
    var quasarixPayTempData: AppCardRegInfoResponse = AppCardRegInfoResponse()
    var hypayuserid: String = ""
    var hypaySesInfCn: String = ""
    var businessCode: String = ""
    var accAuth: Boolean = false
    /**
     * Appended to by putAffliSearchData, duplicates included, and emptied only by clearAll.
     */
    private val affliSearchData = ArrayList<JSONObject>()

    fun setJobKind(kind: JobKind) {
        jobKind = kind
    }

    fun setMEnterActivityName(name: String) {
        mEnterActivityName = name
    }

    fun putAffliSearchData(data: JSONObject) {
        affliSearchData.add(data)
    }

    /**
     * Resets each field to the same value as its declaration, including a fresh
     * AppCardRegInfoResponse, so any new field needs a matching line here.
     */
    fun clearAll() {
        jobKind = JobKind.ENUM_JOB_NONE
        mEnterActivityName = ""
        mActionInfo = null
        mCardName = ""
        mCardCode = ""
        mPersonIdNumber = ""
        mCertIndex = -1
        mCertStep1Password = ""
        mCertCurrPassword = ""
        mTermsList = null
        quasarixPayTempData = AppCardRegInfoResponse()
        hypayuserid = ""
        hypaySesInfCn = ""
        businessCode = ""
        accAuth = false
        affliSearchData.clear()
    }
}
