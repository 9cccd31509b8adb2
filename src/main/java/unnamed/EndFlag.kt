/*
 * Marks whether an end was reached, false unless given, as a ModelBase variant.
 */
package unnamed

class EndFlag(val isEnd: Boolean = false) : ModelBase()
