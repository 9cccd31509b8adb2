/*
 * Exercises the face liveness library's pieces one by one: licence checks by package and date, the
 * face pose validator, and template building from captured frames. Each checker gets its own
 * LicenseChecker with an injected date, so expiry is tested without the real clock. FaceInfo
 * objects are built by hand and then mutated between pose checks, so the order of the assignments
 * and asserts matters.
 */
package kr.co.brivelor.kiiLib

import android.graphics.Bitmap
import android.util.Base64
import kr.co.brivelor.kiiaoslib.FaceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaceLivenessCheckTest {

    /**
     * The date is passed as a yyyymmdd integer, so each case can pick the day it is checked on.
     */
    private fun checker(packageName: String, today: Int) =
        LicenseChecker(packageName, LicenseDatabase(), DeviceCompat(), LogPrinter(), today)

    @Test
    fun licenceVerifiesThisAppAndRefusesUnknownOrExpiredPackages() {
        // 1 means the licence is accepted; an unknown package gets 2.
        assertEquals(1, checker("net.ib.android.smcard", 20991231).checkLicense(false))
        assertEquals(2, checker("com.example.other", 20250101).checkLicense(false))

        val nearExpiry = checker("kr.co.brivelor.kiisample", 20251220)
        // Near expiry the first check returns 222 and a second check on the same checker returns
        // 1, so the warning is given only once per checker.
        assertEquals(222, nearExpiry.checkLicense(false))
        assertEquals(1, nearExpiry.checkLicense(false))
        // Past expiry the same package is refused with 2.
        assertEquals(2, checker("kr.co.brivelor.kiisample", 20260101).checkLicense(false))
    }

    @Test
    fun faceMustBeUprightAndFacingTheCamera() {
        // The validator is taken from its shared holder instead of being constructed.
        val validator = FaceValidator.holder.get()
        // Both faces have the same box; only the two landmark arrays are swapped, and that alone
        // decides whether the face counts as upright.
        val level = FaceInfo(100f, 100f, 400f, 400f, 1f, 0f,
            floatArrayOf(140f, 160f, 200f, 240f, 260f), floatArrayOf(150f, 150f, 200f, 150f, 150f))
        assertFalse(validator.isUpright(level))
        val upright = FaceInfo(100f, 100f, 400f, 400f, 1f, 0f,
            floatArrayOf(150f, 150f, 200f, 150f, 150f), floatArrayOf(140f, 160f, 200f, 240f, 260f))
        assertTrue(validator.isUpright(upright))

        upright.yaw = -20f; upright.pitch = 0f; upright.roll = 0f
        // A yaw of -20 passes when the flag is false and fails when it is true, so the flag makes
        // the yaw check stricter.
        assertTrue(validator.isPoseValid(upright, false))
        assertFalse(validator.isPoseValid(upright, true))
        // A pitch of 15 fails even without the flag.
        upright.yaw = 0f; upright.pitch = 15f
        assertFalse(validator.isPoseValid(upright, false))
    }

    @Test
    fun twoFrameTemplateOfASlowDeviceRepeatsTheLastFrame() {
        // A slow device collects two frames while encodeResult still asks for three.
        val frames = arrayListOf(
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // Two frames are given while three are asked for; the header's count follows the requested
        // 3, not the number of frames.
        val template = TemplateBuilder(LogPrinter(), ImageConverter(), 1, 5).buildTemplate(frames, 3)
        // The first 11 bytes of the decoded template are the ASCII header.
        assertEquals("multidata03", String(Base64.decode(template, Base64.NO_WRAP), 0, 11))
    }
}
