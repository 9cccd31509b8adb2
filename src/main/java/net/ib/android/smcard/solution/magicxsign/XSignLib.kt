/*
 * Holds one app-wide MagicXSign instance, which is created and initialized with the application
 * context when the singleton is built; finish passes it to the onDestroy extension.
 */
package net.ib.android.smcard.solution.magicxsign

import android.content.Context
import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.ib.android.smcard.solution.cert.extension.onDestroy
import timber.log.Timber

@Singleton
class XSignLib @Inject constructor(
    @ApplicationContext val context: Context
){

    @get:JvmName("getXsign")
    val xSign: MagicXSign

    init {
         // If Init throws, the error is logged and a new instance that was never initialized is
         // kept instead.
         xSign = try {
            MagicXSign().also { it.Init(context, 0) }
        } catch (e:MagicXSign_Exception) {
            Timber.e(e)
            MagicXSign()
        }
    }

    fun finish(){
        xSign.onDestroy()
    }

}
