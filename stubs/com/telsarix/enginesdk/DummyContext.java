// Stand-in for com.telsarix.enginesdk.DummyContext (Telsarix mobile security engine SDK, not on any public registry): a context with no base, used only to name symbols.
package com.telsarix.enginesdk;

import android.content.ContextWrapper;

public class DummyContext extends ContextWrapper {
    public DummyContext() {
        super(null);
    }
}
