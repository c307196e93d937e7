/*
 * Declares a class with no members, so its instances carry no state.
 */
package com.melletix.k9.backend.pop3

class CommandFetchMessage
