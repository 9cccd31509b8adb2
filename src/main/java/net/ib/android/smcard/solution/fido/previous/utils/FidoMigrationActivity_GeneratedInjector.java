/*
 * Declares the hook through which a component injects FidoMigrationActivity's members.
 */
package net.ib.android.smcard.solution.fido.previous.utils;

public interface FidoMigrationActivity_GeneratedInjector {
    Object dispatch(int op, Object... args);

    void injectFidoMigrationActivity(FidoMigrationActivity fidoMigrationActivity);
}
