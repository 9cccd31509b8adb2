/*
 * Checks that E2EManagerImpl turns an encryption failure inside MagicSE2 into an IOException from
 * getEncParam. A MagicSE2 subclass returns a fixed session key and throws on data encryption.
 */
package com.quasarix.util.e2e

import com.soltato.e2e.MagicSE2
import java.io.IOException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class E2EManagerImplTest {

    // The crypto module fails on a request body: the request fails instead of going out with an empty parameter.
    @Test(expected = IOException::class)
    fun failedEncryptionIsNotSentAsAnEmptyParameter() {
        // Only MagicSE_EncData fails, so the error comes from encrypting the body, not from making
        // the session key.
        val magicSE = object : MagicSE2(RuntimeEnvironment.getApplication()) {
            override fun MagicSE_MakeSessionKey(serverCert: String?, option: String?): String = "session"
            override fun MagicSE_EncData(sessionKey: String?, data: ByteArray?): String =
                throw IllegalStateException("No such E2E session")
        }
        val manager = E2EManagerImpl(magicSE)
        manager.setE2ECertKey("cert")

        // The result is never read; the test passes only if this call throws IOException.
        manager.getEncParam("{\"cstNo\":\"1\"}")
    }
}
