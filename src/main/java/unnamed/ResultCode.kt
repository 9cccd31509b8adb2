/*
 * ResultCode is another name for ResultCode2; both refer to the same type.
 */
package unnamed

typealias ResultCode = ResultCode2
