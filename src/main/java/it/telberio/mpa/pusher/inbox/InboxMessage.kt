/*
 * Wraps one SDK inbox message. Equality and hash code are delegated to the wrapped message, so two
 * wrappers around equal messages are equal and hash alike. toString reads the message's fields
 * directly and prints its extras as InAppExtras pairs.
 */
package it.telberio.mpa.pusher.inbox

import com.melrerel.internal.inapp.model.APXInboxMessage

class InboxMessage(private val _message : APXInboxMessage) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This needs an exact class match, so a subclass instance never equals an InboxMessage.
    if (javaClass != other?.javaClass) return false
    other as InboxMessage
    if (_message != other._message) return false

    return true
  }

  override fun hashCode(): Int {
    return _message.hashCode()
  }

  override fun toString(): String {
    return "InboxMessage(_message=${_message}, content='${_message.content}', eventId='${_message.eventId}', " +
      "expirationDate=${_message.expirationDate}, " +
      "extras=${_message.extras.map { InAppExtras(it.name, it.value) }}, " +
      "iconUrl='${_message.iconUrl}', isNativeInApp=${_message.isNativeInApp}, sentDate=${_message.sentDate}, " +
      "status='${_message.status}', subject='${_message.subject}', summary='${_message.summary}', " +
      "templateId=${_message.templateId})"
  }

}
