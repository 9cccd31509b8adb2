/*
 * Gives MoveDialogTarget a second name; both refer to the same type.
 */
package unnamed

typealias DialogArgs = MoveDialogTarget
