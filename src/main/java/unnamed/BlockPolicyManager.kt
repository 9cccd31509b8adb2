/*
 * An alias only: BlockPolicyManager and PolicyView are one type.
 */
package unnamed

typealias BlockPolicyManager = PolicyView
