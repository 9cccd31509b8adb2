/*
 * Lets code in shared use kh.AlertDialogBuilder under this name.
 */
package shared

typealias AlertDialogBuilder = kh.AlertDialogBuilder
