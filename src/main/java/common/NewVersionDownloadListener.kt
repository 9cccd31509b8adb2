package common

import android.view.View
import java.io.File
import net.ib.android.smcard.activity.download.NewVersionDownloadActivity

/**
 * NewVersionDownloadActivity's download events: back is locked while the build downloads; when it
 * is done the install screen opens; on failure the buttons come back so the user can retry or close.
 */
class NewVersionDownloadListener(private val activity: NewVersionDownloadActivity) : FileDownloadListener {

    override fun onStart() {
        NewVersionDownloadActivity.setBackPressLocked(activity, true)
    }

    override fun onProgress(percent: Int) {}

    override fun onComplete(file: File) {
        NewVersionDownloadActivity.setBackPressLocked(activity, false)
        NewVersionDownloadActivity.installDownloadedFile(activity)
    }

    override fun onFail(error: Throwable) {
        NewVersionDownloadActivity.setBackPressLocked(activity, false)
        if (activity.isFinishing) return
        val binding = NewVersionDownloadActivity.getBinding(activity)
        binding.progressLayout.visibility = View.GONE
        binding.buttonLayout.visibility = View.VISIBLE
    }
}
