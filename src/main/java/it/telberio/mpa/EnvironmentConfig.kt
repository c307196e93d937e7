/*
 * Singleton IEnvironmentConfig that adds no members and relies on the interface's own definitions.
 */
package it.telberio.mpa

import it.telberio.mpa.rest.IEnvironmentConfig

object EnvironmentConfig : IEnvironmentConfig
