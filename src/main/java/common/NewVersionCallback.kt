package common

import android.view.View
import net.ib.android.smcard.activity.download.NewVersionDownloadActivity
import net.ib.android.smcard.net.dataclass.filedownapi.ApkInfo

/**
 * Result of NewVersionDownloadActivity's version request: with a build, its file name is kept and
 * its update history shown above the download (retry) and close buttons; without one only the
 * close button stays.
 */
class NewVersionCallback(private val activity: NewVersionDownloadActivity) {

    fun onResult(apk: ApkInfo?) {
        if (activity.isFinishing) return
        val binding = NewVersionDownloadActivity.getBinding(activity)
        binding.progressLayout.visibility = View.GONE
        binding.buttonLayout.visibility = View.VISIBLE
        if (apk == null || apk.file_name.isEmpty()) {
            binding.retryButton.visibility = View.GONE
            return
        }
        NewVersionDownloadActivity.setFileName(activity, apk.file_name)
        binding.messageText.text = apk.history
        binding.retryButton.visibility = View.VISIBLE
    }
}
