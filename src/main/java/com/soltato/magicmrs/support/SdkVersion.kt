/*
 * Holds the SDK version string as a mutable per-instance property.
 */
package com.soltato.magicmrs.support

class SdkVersion() {
    var version: String = "1.4.0"
}
