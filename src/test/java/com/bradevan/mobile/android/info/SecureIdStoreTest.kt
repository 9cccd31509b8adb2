package com.bradevan.mobile.android.info

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// On a fresh install the id lookup reads for a stored id file without failing and then stores one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureIdStoreTest {

    @Test
    fun firstLookupStoresTheIdFile() {
        val context = RuntimeEnvironment.getApplication()

        SecureIdStore.getSecureId(context)

        assertTrue(File(context.filesDir, "IPINSIDE_SECURE_GCM").exists())
    }
}
