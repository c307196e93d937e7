/*
 * Empty marker interface; it declares no members of its own.
 */
package it.telberio.mpa.rest

interface IEnvironmentConfig
