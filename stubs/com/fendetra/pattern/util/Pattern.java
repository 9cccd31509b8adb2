// Stand-in for com.fendetra.pattern.util.Pattern (Fendetra FIDO/security toolkit SDK, not on any public registry): a pattern-lock node count setting.
package com.fendetra.pattern.util;

public class Pattern {
    private final int nodes;

    public Pattern(int nodes) {
        this.nodes = nodes;
    }

    public int getNodes() {
        return nodes;
    }
}
