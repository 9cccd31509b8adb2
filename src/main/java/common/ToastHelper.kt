/*
 * Another name for kh.ToastUtil, the type that ToastUtil and MessageUtil also name.
 */
package common

typealias ToastHelper = kh.ToastUtil
