// Stand-in for com.telsarix.enginesdk.ST (Telsarix mobile security engine SDK, not on any public registry): the symbol table that UPSymTable fills with runtime names.
package com.telsarix.enginesdk;

public final class ST {
    public static String[] n = new String[512];

    public ST() {
    }
}
