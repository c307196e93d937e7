/*
 * An internal suspend lambda with an empty body, so invoking it returns at once.
 */
package app.notification

internal val tokenRegisterCall: suspend () -> Unit = {}
