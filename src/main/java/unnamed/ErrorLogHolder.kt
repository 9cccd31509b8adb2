/*
 * Gives ErrorLogger a second name; both names refer to the same logging object.
 */
package unnamed

typealias ErrorLogHolder = ErrorLogger
