// Stand-in for com.samsung.android.authfw.pass.sdk.v2.message.Message (Samsung Pass SDK, not on any public
// registry): the interface its request/response messages implement. Only the members the messages use.
package com.samsung.android.authfw.pass.sdk.v2.message;

public interface Message {
    /** Throws IllegalArgumentException when a required field is missing or invalid. */
    void validate();

    String toJson();

    /** Marker for the messages' builders. */
    interface Builder {
    }
}
