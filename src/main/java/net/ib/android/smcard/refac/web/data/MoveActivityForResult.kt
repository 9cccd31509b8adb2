/*
 * A ViewCommand with no fields, so its type is all it carries.
 */
package net.ib.android.smcard.refac.web.data

class MoveActivityForResult : ViewCommand()
