/*
 * Lets package support refer to kh.AlertDialogBuilder by its simple name.
 */
package support

typealias AlertDialogBuilder = kh.AlertDialogBuilder
