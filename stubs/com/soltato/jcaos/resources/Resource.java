// Stand-in for com.soltato.jcaos.resources.Resource (Soltato jCAOS library's error-message bundle, not on any public
// registry). The bundle's texts are not in the tree, so getErrMsg hands back the message key itself
// (e.g. "err.unknown.object"), which is what the callers put into their exceptions.
package com.soltato.jcaos.resources;

public final class Resource {
    private Resource() {
    }

    public static String getErrMsg(String key) {
        return key;
    }

    /** Message for a structure of the given name that has the wrong form: names the structure. */
    public static String getErrMsg_InvalidFormat(String structure) {
        return "err.invalid.format: " + structure;
    }
}
