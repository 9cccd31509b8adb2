/*
 * Wraps an identify state so it can be handled as a base state.
 */
package unnamed

class StateWrapper(val state: IdentifyState) : BaseState()
