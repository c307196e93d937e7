/*
 * Process-wide mutable store of notification data keyed by integer id. current, hasCurrent and
 * clearCurrent all resolve through currentId, and each treats a null id as no entry.
 */
package app.notification

import java.util.HashMap

object NotificationRegistry {
    val notifications: MutableMap<Int, NotificationData> = HashMap<Int, NotificationData>()
    var currentId: Int? = null
    var cancelled: Boolean = false
    var isSilent: Boolean = false
    var isRefreshing: Boolean = false

    val current: NotificationData?
        get() {
            val id = currentId
            return if (id != null) notifications.get(id) else null
        }

    fun hasCurrent(): Boolean {
        val id = currentId
        return if (id != null) notifications.get(id) != null else false
    }

    fun clearCurrent() {
        val id = currentId
        if (id != null) {
            notifications.remove(id)
            // Reset only after removal; when currentId is already null, nothing changes.
            currentId = null
        }
    }
}
