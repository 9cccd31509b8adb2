// Stand-in for com.igaworks.v2.core.AbxCommon (IGAWorks AdBrix SDK, not served here): sign-up events go nowhere.
package com.igaworks.v2.core;

public class AbxCommon {
    public static void signUp(AdBrixRm.CommonSignUpChannel channel) {
    }
}
