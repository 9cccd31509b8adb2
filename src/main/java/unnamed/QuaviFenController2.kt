package unnamed

import com.quavifen.api.Property
import javax.inject.Inject
import javax.inject.Singleton
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager

// The app-wide QuaviFen (traffic queue) handle: set up at the app start, its queue pass ended once the log-in answers.
@Singleton
class QuaviFenController2 @Inject constructor() {

    private val manager = QuaviFenManager()

    var property: Property? = null
        private set

    fun configure() {
        property = Property.getDefaultInstance()
    }

    fun cancel() {
        manager.destroyQuavifen()
    }
}
