/*
 * Lets code in util use kh.ToastUtil under this same name.
 */
package util

typealias ToastUtil = kh.ToastUtil
