package unnamed

import android.app.Activity
import com.quasarix.core_libs.quariro.MScanOcrActivity
import com.quasarix.core_libs.quariro.data.MScanRequestType
import com.quasarix.core_libs.quariro.data.SelectImageData
import kotlinx.coroutines.flow.first

internal object OcrScanLauncher {
    // Opens the OCR scan screen and suspends until the first list of selected images arrives.
    suspend fun launchOcrScan(
        activity: Activity,
        requestType: MScanRequestType,
    ): List<SelectImageData> {
        MScanOcrActivity.start(activity, requestType)
        return SelectImageStore.selectImageFlow.first()
    }
}
