package common

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ib.android.smcard.activity.download.NewVersionDownloadActivity
import net.ib.android.smcard.net.dataclass.filedownapi.ApkInfo
import net.ib.android.smcard.refac.network.service.WcmsDevAppApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Companion of NewVersionDownloadActivity: asks the dev-app server (the activity's base url,
 * WcmsDevAppApiService.reqDevApkVersion) for the build list and hands the newest entry
 * (highest version_code) to the callback; null when the list can't be had (no or bad base url,
 * network or server failure). Retrofit needs the base url to end with '/'.
 */
class NewVersionDownloadCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun request(activity: NewVersionDownloadActivity, callback: NewVersionCallback) {
        activity.lifecycleScope.launch {
            val newest: ApkInfo? = runCatching {
                withContext(Dispatchers.IO) {
                    Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(NewVersionDownloadActivity.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" })
                        .build()
                        .create(WcmsDevAppApiService::class.java)
                        .reqDevApkVersion()
                }
            }.getOrNull()
                ?.takeIf { it.isSuccessful }
                ?.body()?.list.orEmpty()
                .maxByOrNull { it.version_code.toLongOrNull() ?: Long.MIN_VALUE }
            callback.onResult(newest)
        }
    }
}
