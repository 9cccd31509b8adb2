// Stand-in for com.quavifen.api.http.URL of the Quavifen API SDK (not in the tree or a registry):
// a mutable request address that Client keeps, clears in place and turns back into a string.
package com.quavifen.api.http;

import java.net.MalformedURLException;

public class URL {
    private String spec;

    public URL(String spec) throws MalformedURLException {
        if (spec == null) throw new MalformedURLException("null URL");
        new java.net.URL(spec); // same check as java.net.URL: throws MalformedURLException on a bad address
        this.spec = spec;
    }

    /** Empties the address; toString() then returns "". */
    public void clear() { spec = ""; }

    @Override
    public String toString() { return spec == null ? "" : spec; }
}
