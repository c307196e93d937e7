/*
 * Declares a member-less class whose instances hold no data.
 */
package com.melletix.k9.backend.pop3

class CommandRefreshFolderList
