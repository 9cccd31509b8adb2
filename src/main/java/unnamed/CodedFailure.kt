/*
 * Failure value carrying an integer code and a description, extending HiddenBase.
 */
package unnamed

class CodedFailure(
    val code: Int,
    val description: String
) : HiddenBase()
