/*
 * Empty class with no members, state or behaviour of its own.
 */
package com.melvivio.nfilter;

public class EmptyPlaceholder {
}
