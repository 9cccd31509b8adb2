package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Holds whether the user has agreed to the terms, as read at start.
@Singleton
class Mover @Inject constructor() {

    companion object {
        @Volatile
        private var agreed: Boolean = false

        @JvmStatic
        fun isAgreed(): Boolean = agreed

        @JvmStatic
        fun setAgreeState(agreeState: Boolean) {
            agreed = agreeState
        }
    }
}
