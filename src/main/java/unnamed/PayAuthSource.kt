package unnamed

import javax.inject.Inject

// The account source AuthRepository is built with; no member of it is called.
class PayAuthSource @Inject constructor()
