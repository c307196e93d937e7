/*
 * Sets the shared flag to true when an observed list contains messageId; nothing here ever resets
 * it to false.
 */
package app.mail.backend

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

internal class PostLoginStopObserver(
    private val messageId: Long,
    private val messagesContainsIdFound: Ref.BooleanRef,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        if ((it as List<Long>).contains(messageId)) {
            messagesContainsIdFound.element = true
        }
    }
}
