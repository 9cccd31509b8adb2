/*
 * Builds a PatternManager activity, stores pattern 1235, then tries to change it while giving 9874
 * as the current pattern. It expects the change to return false and the preference to still hold
 * the Base64 form of 1235.
 */
package com.fendetra.fidota.auth

import android.app.Application
import android.content.Intent
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Changing the pattern: a current pattern that is not the stored one is refused and the stored pattern stays.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatternManagerTest {

    /**
     * A concrete subclass is needed to build the activity, and both FIDO callbacks do nothing.
     */
    class PatternScreen : PatternManager() {
        override fun onFIDOAuthenticationSuccess() {}
        override fun onFIDOAuthenticationFailed(errorCode: Int, msg: String?) {}
    }

    @Test
    fun modificationWithWrongOldPatternKeepsStoredPattern() {
        // The mode and user name go in the launch intent so the activity can read them from its
        // intent.
        val intent = Intent().putExtra("PATTERN_DATA_MODE", 10002).putExtra("USER_NAME", "user")
        val screen = Robolectric.buildActivity(PatternScreen::class.java, intent).setup().get()
        screen.patternCreation("1235".toByteArray())

        assertFalse(screen.patternModification("9874".toByteArray(), "3698".toByteArray()))
        assertEquals(Base64.encodeToString("1235".toByteArray(), 11), screen.mFidoUtil.getSharedPreferenceData("SECURE_PATTERN"))
    }
}
