/*
 * Contract the component implements so the sync activity can receive its injected members.
 */
package com.quasarix.profile.presentation.view.sync;

public interface ProfileSyncActivity_GeneratedInjector {
    void injectProfileSyncActivity(ProfileSyncActivity profileSyncActivity);
}
