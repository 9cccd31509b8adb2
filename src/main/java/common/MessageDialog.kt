/*
 * Lets package common refer to kh.MessageDialog by its simple name.
 */
package common

typealias MessageDialog = kh.MessageDialog
