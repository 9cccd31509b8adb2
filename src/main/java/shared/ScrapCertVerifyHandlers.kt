package shared

import android.app.Activity
import android.util.Base64
import net.ib.android.smcard.R
import net.ib.android.smcard.activity.scraping.ScrapCertVerifyActivity
import net.ib.android.smcard.solution.scraping.OnScrapingListener

// Callbacks of the old certificate scraping screen (ScrapCertVerifyActivity). Its steps run in this order:
// certificate check request (REQ_CERT_AUTH) -> certificate check scraping -> hometax scraping -> insurance and
// pension scraping -> nation request. A failed step shows its message and stops there.

private fun ScrapCertVerifyActivity.showFailure(messageId: Int) {
    AlertDialogBuilder(this, getString(messageId), DialogOptions { }).show()
}

/** The certificate and private key read for the screen: kept (Base64) for the scraping jobs. */
class CertKeyCallback(private val activity: ScrapCertVerifyActivity) : (ByteArray?, ByteArray?) -> Unit {
    override fun invoke(cert: ByteArray?, key: ByteArray?) {
        if (cert != null) activity.subjectName = Base64.encodeToString(cert, Base64.NO_WRAP)
        if (key != null) activity.subjectId = Base64.encodeToString(key, Base64.NO_WRAP)
    }
}

/** Answer of the certificate check request: closes the progress dialog and passes on whether it succeeded. */
class CertAuthResponseHandler(
    private val activity: ScrapCertVerifyActivity,
    private val onResult: (Boolean) -> Unit,
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, response: String?) {
        activity.hideProgressDialog()
        onResult(success)
    }
}

/** After the certificate check request: starts the certificate check scraping, or shows the server error. */
class CertAuthResultHandler(private val activity: ScrapCertVerifyActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) activity.requestCheckCertInfo() else activity.showFailure(R.string.dialog_server_error)
    }
}

/** Ends a scraping step: false (after a message) when it failed. */
private fun ScrapCertVerifyActivity.scrapingSucceeded(results: ArrayList<String>, errors: ArrayList<Int>): Boolean {
    hideProgressDialog()
    if (!checkNationErrorCodes(results, errors)) return false
    if (errors.any { it != 0 }) {
        showFailure(R.string.msg_scraping_not_available)
        return false
    }
    return true
}

class CertCheckScrapingListener(private val activity: ScrapCertVerifyActivity) : OnScrapingListener {
    override fun invoke(pageIdx: Int, vararg params: Any): Any? = null

    override fun onScrapingEnd(jobResultJsonList: ArrayList<String>, errcodeList: ArrayList<Int>) {
        if (activity.scrapingSucceeded(jobResultJsonList, errcodeList)) activity.scrapHometax()
    }
}

class HometaxScrapingListener(private val activity: ScrapCertVerifyActivity) : OnScrapingListener {
    override fun invoke(pageIdx: Int, vararg params: Any): Any? = null

    override fun onScrapingEnd(jobResultJsonList: ArrayList<String>, errcodeList: ArrayList<Int>) {
        if (activity.scrapingSucceeded(jobResultJsonList, errcodeList)) activity.scrapInsurance()
    }
}

/** Last scraping step: sends the results to the server (worker: 5 values, business: 2). */
class InsuranceScrapingListener(private val activity: ScrapCertVerifyActivity) : OnScrapingListener {
    override fun invoke(pageIdx: Int, vararg params: Any): Any? = null

    override fun onScrapingEnd(jobResultJsonList: ArrayList<String>, errcodeList: ArrayList<Int>) {
        if (!activity.scrapingSucceeded(jobResultJsonList, errcodeList)) return
        when {
            jobResultJsonList.size >= 5 -> activity.startScraping(ScrapCertVerifyActivity.TYPE_WORKER, jobResultJsonList)
            jobResultJsonList.size >= 2 -> activity.startScraping(ScrapCertVerifyActivity.TYPE_BUSINESS, jobResultJsonList)
            else -> activity.showFailure(R.string.msg_scraping_not_available)
        }
    }
}

/** Answer of the nation request: on success the screen returns RESULT_OK, else the server error shows. */
class NationResponseHandler(
    private val activity: ScrapCertVerifyActivity,
    val selectedValue: String,
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, response: String?) {
        activity.hideProgressDialog()
        if (success) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.showFailure(R.string.dialog_server_error)
        }
    }
}
