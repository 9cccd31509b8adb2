/*
 * Unloads the media and then calls Finish, logging any MagicXSign_Exception instead of rethrowing
 * it; an exception from unloading means Finish is skipped.
 */
package unnamed

import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception

fun releaseSign(sign: MagicXSign) {
    try {
        sign.MEDIA_UnLoad()
        sign.Finish()
    } catch (e: MagicXSign_Exception) {
        Logger.logException(e)
    }
}
