// Stand-in for com.evvatec.android.sdk.internal.FakeFinderInternalDelegate (Evvatec FakeFinder SDK, not on any public
// registry): what FakeFinder hands its internal services (core, API client, configuration, the other services).
package com.evvatec.android.sdk.internal;

import com.evvatec.android.sdk.base.FakeFinderConfig;
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException;
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient;
import com.evvatec.android.sdk.internal.service.FakeFinderInternalService;

public interface FakeFinderInternalDelegate {
    EvvatecInternalCore getEvvatecCore();

    EvvatecInternalClient getEvvatecClient();

    FakeFinderConfig getFakeFinderConfig();

    void checkInitialized() throws FakeFinderInitializeException;

    FakeFinderInternalService<?> getFakeFinderService(FakeFinderServiceType type);
}
