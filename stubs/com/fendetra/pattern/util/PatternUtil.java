// Stand-in for com.fendetra.pattern.util.PatternUtil (Fendetra FIDO/security toolkit SDK, not on any public registry): keeps the minimum and maximum pattern lengths.
package com.fendetra.pattern.util;

import android.content.Context;

public class PatternUtil {
    private int minNode = 4;
    private int maxNode = 9;

    public PatternUtil(Context context) {
    }

    public boolean setPatternMinNode(Pattern pattern) {
        if (pattern == null || pattern.getNodes() < 1 || pattern.getNodes() > maxNode) return false;
        minNode = pattern.getNodes();
        return true;
    }

    public boolean setPatternMaxNode(Pattern pattern) {
        if (pattern == null || pattern.getNodes() < minNode || pattern.getNodes() > 9) return false;
        maxNode = pattern.getNodes();
        return true;
    }

    public int getPatternMinNode() {
        return minNode;
    }

    public int getPatternMaxNode() {
        return maxNode;
    }
}
