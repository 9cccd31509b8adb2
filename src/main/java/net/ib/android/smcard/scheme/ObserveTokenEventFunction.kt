/*
 * Function object that, when invoked with no arguments, calls startScheme on the receiver
 * activity.
 */
package net.ib.android.smcard.scheme

class ObserveTokenEventFunction(private val receiver: SchemeActivity) : () -> Unit {
    override operator fun invoke() {
        receiver.startScheme()
    }
}
