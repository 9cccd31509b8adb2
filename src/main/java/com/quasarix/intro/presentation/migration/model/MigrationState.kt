/*
 * Sealed root type extended by the migration state singleton objects.
 */
package com.quasarix.intro.presentation.migration.model

public sealed class MigrationState
