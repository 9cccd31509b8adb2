// Stand-in for com.samsung.android.authfw.pass.sdk.v2.message.ChannelInfo (Samsung Pass SDK, not on any public
// registry): the channel (app) a Samsung Pass SaaS request comes from. The messages only carry it (serialised by Gson); none of its members is called.
package com.samsung.android.authfw.pass.sdk.v2.message;

public class ChannelInfo {
}
