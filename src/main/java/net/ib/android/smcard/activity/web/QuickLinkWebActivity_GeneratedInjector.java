/*
 * Declares how the generated component injects a QuickLinkWebActivity and receives numeric
 * commands.
 */
package net.ib.android.smcard.activity.web;

public interface QuickLinkWebActivity_GeneratedInjector {
    Object dispatchCommand(int command, Object... args);

    void injectQuickLinkWebActivity(QuickLinkWebActivity quickLinkWebActivity);
}
