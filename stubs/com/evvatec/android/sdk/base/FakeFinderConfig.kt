// Stand-in for the FakeFinder configuration of the Evvatec FakeFinder SDK (not on any public registry): the context
// FakeFinder runs with and this install's id.
package com.evvatec.android.sdk.base

import android.content.Context

class FakeFinderConfig(val context: Context, val installId: String?)
