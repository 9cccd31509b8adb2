/*
 * Makes ToastHelper another name for ToastUtil, so both names reach one object.
 */
package kh

typealias ToastHelper = kh.ToastUtil
