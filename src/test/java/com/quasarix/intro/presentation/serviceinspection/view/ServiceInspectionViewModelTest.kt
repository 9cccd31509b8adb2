package com.quasarix.intro.presentation.serviceinspection.view

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StringCipher
import unnamed.unbuilt

// Emergency login: an access token whose payload segment is URL-safe Base64 without padding, as token payloads are,
// and whose subject is the stored member id, is valid. (The check reads none of the view model's fields.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceInspectionViewModelTest {

    @Test
    fun aUrlSafePayloadWithTheMemberIdIsValid() {
        val dot = StringCipher.decipher(51371993, 1510439989, byteArrayOf(-88), -795984252, 434713869, false)
        val payload = java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"${ServiceInspectionViewModel.SUB}\":\"?????\"}".toByteArray())
        assertTrue(payload.contains('_'))
        val check = ServiceInspectionViewModel::class.java
            .getDeclaredMethod("isValidAccessToken", String::class.java, String::class.java).apply { isAccessible = true }
        assertEquals(true, check.invoke(unbuilt(ServiceInspectionViewModel::class.java), "h$dot$payload${dot}s", "?????"))
    }
}
