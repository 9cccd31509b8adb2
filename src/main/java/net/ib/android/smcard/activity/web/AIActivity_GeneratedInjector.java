/*
 * Declares how the generated component injects an AIActivity and receives numeric commands.
 */
package net.ib.android.smcard.activity.web;

public interface AIActivity_GeneratedInjector {
    Object dispatchCommand(int command, Object... args);

    void injectAIActivity(AIActivity aIActivity);
}
