package support

/**
 * Lets package support refer to kh.LogSinkHolder by its simple name.
 */
typealias LogSinkHolder = kh.LogSinkHolder
