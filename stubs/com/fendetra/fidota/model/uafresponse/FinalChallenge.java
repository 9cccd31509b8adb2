// Stand-in for com.fendetra.fidota.model.uafresponse.FinalChallenge (Fendetra FIDO/security toolkit SDK, not on any public registry): the UAF final challenge parameters.
package com.fendetra.fidota.model.uafresponse;

public class FinalChallenge {
    public final String appID;
    public final String challenge;
    public final String facetID;
    public final ChannelBindings channelBinding;

    public FinalChallenge(String appID, String challenge, String facetID, ChannelBindings channelBinding) {
        this.appID = appID;
        this.challenge = challenge;
        this.facetID = facetID;
        this.channelBinding = channelBinding;
    }

    public String getChallenge() {
        return challenge;
    }
}
