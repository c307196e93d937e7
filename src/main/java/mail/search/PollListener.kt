package mail.search

/**
 * The messages list passed to onMessagesAdded may be null, so handlers must check it.
 */
interface PollListener {
    fun onMessagesAdded(messages: ArrayList<*>?)
    fun onPollComplete()
    fun stop()
}
