/*
 * Progress state whose start flag is false unless it is given.
 */
package unnamed

class StartState(
    val isStart: Boolean = false
) : ProgressState()
