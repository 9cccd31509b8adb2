/*
 * Holds one app-wide MagicXSign instance initialised with the Application, and releases it through
 * cleanup.
 */
package unnamed

import android.app.Application
import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MagicXSignManager @Inject constructor(
    private val application: Application
) {
    val signer: MagicXSign = try {
        MagicXSign().apply { Init(application, 0) }
    } catch (e: MagicXSign_Exception) {
        // If Init throws, the failure is logged and a fresh MagicXSign without Init is kept
        // instead.
        Logger.logException(e)
        MagicXSign()
    }

    fun cleanup() {
        releaseSign(signer)
    }
}
