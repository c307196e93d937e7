/*
 * Receives inbox messages already wrapped as InboxMessage; either argument may be null.
 */
package it.telberio.mpa.pusher.inbox

interface InboxCallback {
  fun onInAppInboxMessages(messages: List<InboxMessage>?)
  fun onInboxMessage(message: InboxMessage?)
}
