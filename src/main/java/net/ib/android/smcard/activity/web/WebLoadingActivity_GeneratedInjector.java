/*
 * Declares how the generated component injects a WebLoadingActivity and receives numeric commands.
 */
package net.ib.android.smcard.activity.web;

public interface WebLoadingActivity_GeneratedInjector {
    Object dispatchCommand(int command, Object... args);

    void injectWebLoadingActivity(WebLoadingActivity webLoadingActivity);
}
