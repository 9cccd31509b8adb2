package unnamed

import android.content.Context
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.DeviceUtil

// Device checks the pay screens make: a SIM in the phone, an app installed.
object DeviceInfo {

    @JvmStatic
    fun isSimReady(context: Context): Boolean = DeviceUtil.isExistSim(context)

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = AppUtil.isAppInstalled(context, packageName)
}
