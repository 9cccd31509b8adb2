// Stand-in for com.stealien.simpleauth.SimpleAuth (Stealien SimpleAuth SDK, not on any public registry).
// The service is not rebuilt; the app only holds a field of this type.
package com.stealien.simpleauth;

public class SimpleAuth {
}
