/*
 * Posts the AppEvents object to EventBus2's default bus on every call.
 */
package app.news.ui

import eventbus.EventBus2
import events.AppEvents

object PostEventAction : Function0<Unit> {
    override fun invoke() {
        EventBus2.getDefault().post(AppEvents)
    }
}
