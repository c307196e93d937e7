/*
 * Adapts the SDK's inbox callback to the app's InboxCallback. Each incoming APXInboxMessage is
 * wrapped in an InboxMessage, logged at debug level and forwarded. A null message or list is
 * passed on as null, and when no callback is set nothing is forwarded.
 */
package it.telberio.mpa.pusher.inbox

import com.melrerel.internal.inapp.model.APXInboxMessage
import com.melrerel.internal.inapp.model.InAppInboxCallback
import org.slf4j.LoggerFactory

class DefaultApxInAppInboxCallback(private val callback: InboxCallback?) : InAppInboxCallback.onInAppInboxMessagesReceived {

  private val logger = LoggerFactory.getLogger(DefaultApxInAppInboxCallback::class.java)

  override fun onInAppInboxMessage(apxInboxMessage: APXInboxMessage?) {
    val convertedMessage = apxInboxMessage?.let {
      InboxMessage(it)
    }
    logger.debug("onInAppInboxMessage now has convertedMessage $convertedMessage")

    callback?.onInboxMessage(convertedMessage)
  }

  override fun onInAppInboxMessages(messages: MutableList<APXInboxMessage>?) {
    logger.debug("onInAppInboxMessages called with ${messages?.size} messages")

    // The list order is kept, and each element is wrapped one-to-one.
    val convertedList = messages?.map {
      InboxMessage(it)
    }

    logger.debug("onInAppInboxMessages now has convertedList $convertedList")

    callback?.onInAppInboxMessages(convertedList)
  }

}
