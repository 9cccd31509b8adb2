/*
 * Lets package shared refer to kh.ToastUtil by its simple name.
 */
package shared

typealias ToastUtil = kh.ToastUtil
