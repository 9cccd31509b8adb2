/*
 * An edit step that stores one value under one key. When invoked with the MutablePreferences being
 * edited, it puts key and value into an argument array. It passes that array to
 * PreferenceSetRouter under setId, with those preferences as the target.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PutPreferenceEditBlock(private val key: Preferences.Key<Any>, private val value: Any?) :
        suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        // The array length and the slot indices come from parsed strings at run time, so key and
        // value must land in separate, in-bounds slots for both to reach the router.
        val args =
                arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decode(-532336171, 2123375183, byteArrayOf(27), 1261768413, false)) <= 3) 2
                        else 3
                )
        args[
                if (Integer.parseInt(StringDecoder.decode(916876008, -1611292381, 1378341134, byteArrayOf(-118), 617407397, false)) > 1) 1
                else 0] = key
        args[
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(51), -381726678, -1889036135, 1160283186, false)) <= 0) 0
                else 1] = value
        PreferenceSetRouter.dispatch(preferences, PreferenceSetRouter.setId, args)
    }
}
