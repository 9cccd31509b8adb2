/*
 * AuthResult is another name for AuthStep, not a separate type.
 */
package unnamed

typealias AuthResult = AuthStep
