/*
 * Finishes an I3GGetPackageInfoAsyncTask by hand through onPostExecute, without running any
 * background work. It checks that the delegate gets a DeviceResult whose resultStr is the map's
 * pkg-json entry.
 */
package com.bradevan.mobile.android

import android.app.Application
import com.bradevan.mobile.android.info.DeviceResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// When the package-info task finishes, its delegate receives the result built from the gathered map.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class I3GGetPackageInfoAsyncTaskTest {

    class FinishingTask : I3GGetPackageInfoAsyncTask() {
        /**
         * Exposes the protected onPostExecute to the test.
         */
        fun finish(map: HashMap<String, String>) = onPostExecute(map)
    }

    @Test
    fun finishedTaskHandsResultToDelegate() {
        var delivered: DeviceResult? = null
        val task = FinishingTask()
        task.delegate = I3GAsyncResponse { delivered = it }

        // The result entry is passed too, but only the pkg-json value is checked.
        task.finish(hashMapOf("pkg-json" to "{\"pkgs\":[]}", "result" to "0000"))

        assertEquals("{\"pkgs\":[]}", delivered?.resultStr)
    }
}
