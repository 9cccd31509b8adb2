package unnamed

import android.content.Context
import com.quasarix.util.android.DeviceUtil

// Makes the device id the preferences keep on first use; DeviceUtil derives it from ANDROID_ID.
object DeviceIdGenerator {
    fun generate(context: Context): String = DeviceUtil.getDeviceId(context)
}
