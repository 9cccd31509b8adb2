package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// The web manager the bridge activity holds; the screens of this build call none of its members.
@Singleton
class WebManager @Inject constructor()
