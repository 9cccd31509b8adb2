/*
 * An edit step that deletes one key. Invoked with the MutablePreferences under edit, it places the
 * key in an argument array and sends it to PreferenceRemoveRouter under removeId, with those
 * preferences as the target.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class RemovePreferenceEditBlock(private val key: Preferences.Key<Any>) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        // The length and the key's slot are both computed at run time, so the key write needs its
        // slot to fall within that length.
        val args =
                arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decode(1465208105, 1656300231, -938755828, byteArrayOf(), 1018906030, false)) > 0) 1
                        else 0
                )
        args[
                if (Integer.parseInt(StringDecoder.decode(771639656, -1839151210, 956216701, byteArrayOf(), 317087809, false)) <= 1) 0
                else 1] = key
        PreferenceRemoveRouter.dispatch(preferences, PreferenceRemoveRouter.removeId, args)
    }
}
