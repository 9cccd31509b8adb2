/*
 * Carries an error message as one state of the SealedState hierarchy.
 */
package unnamed

class ErrorState(val message: String) : SealedState()
