/*
 * Declares CommandFetchMessage with no members, constructor parameters or behaviour.
 */
package com.melletix.k9.backend.webdav

class CommandFetchMessage
