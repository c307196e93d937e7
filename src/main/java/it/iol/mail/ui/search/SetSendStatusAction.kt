/*
 * When invoked, asks the owning fragment to set its send-status observer.
 */
package it.iol.mail.ui.search

class SetSendStatusAction(private val outer: OnCreateView10Action) : () -> Unit {
    override fun invoke() {
        outer.fragment.setSendStatusObserver()
    }
}
