/*
 * Model carrying a single start flag, which is false unless set.
 */
package unnamed

class StartModel(val isStart: Boolean = false) : ModelBase()
