/*
 * ModelBase carrying one isEnd flag, false by default.
 */
package unnamed

class EndState(
    val isEnd: Boolean = false
) : ModelBase()
