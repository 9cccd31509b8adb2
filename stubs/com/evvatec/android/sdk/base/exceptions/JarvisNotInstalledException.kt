// Stand-in for com.evvatec.android.sdk.base.exceptions.JarvisNotInstalledException (Evvatec FakeFinder SDK, not on any
// public registry).
package com.evvatec.android.sdk.base.exceptions

class JarvisNotInstalledException : Exception()
