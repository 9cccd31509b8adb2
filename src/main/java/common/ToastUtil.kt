/*
 * Lets package common use kh.ToastUtil under the same simple name.
 */
package common

typealias ToastUtil = kh.ToastUtil
