/*
 * Posts, groups and cancels the app's new-mail notifications. showNotification makes sure the
 * high-importance default channel exists. It builds one message notification tagged
 * "folderId-messageUid" and grouped by account name, then posts a per-account group summary. Both
 * go through postGroupedNotification, which runs under a private lock and keeps the number of
 * active notifications bounded by evicting the oldest. cancelNotification finds notifications
 * again by tag and cancelUserNotifications by group key, while a per-account timestamp map
 * silences alerts that arrive within three seconds of the previous one.
 */
package app.notification

import alarm.AlarmFlags
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import it.iol.mail.R
import it.iol.mail.backend.notification.NotificationActionReceiver
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.main.MainActivity
import timber.log.Timber
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

object NotificationHelper {
    /**
     * Filled on first use by getNotificationManager and then reused.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Stays null until initPreferences runs.
     */
    internal var preferences: SharedPreferences? = null

    val channelIds = listOf(
        "Silent PUSH",
        "channel_id_001",
        "Heytap PUSH",
        ChannelSetup.CHANNEL_ID_DEFAULT
    )

    private const val ACTION_DELETE = "it.iol.mail.backend.notification.NotificationActionReceiver.ActionDelete"

    /**
     * Ascending post time, so after sorting the first element is the oldest active notification.
     */
    private val notificationComparator = compareBy<StatusBarNotification> { it.postTime }

    /**
     * Last alert time in milliseconds per account name; entries are only written, never removed,
     * so there is one per account seen.
     */
    private val lastNotifiedTimes: MutableMap<String, Long> = LinkedHashMap()

    /**
     * Makes eviction in postGroupedNotification and the lookup in cancelNotification run one at a
     * time over the active list; getNotificationManager uses the object monitor, not this lock.
     */
    private val lock = Any()

    /**
     * A null intent makes every put a no-op. Nullable fields are left out rather than stored as
     * null, so a reader must check for them, while the tag and the account name (under
     * KEY_ACCOUNT_ID) are always put.
     */
    private fun putNotificationExtras(intent: Intent?, notificationId: Int, notification: NotificationContent) {
        intent?.putExtra("KEY_NOTIFICATION_ID", notificationId)

        intent?.putExtra("KEY_NOTIFICATION_TAG", buildNotificationTag(notification))
        intent?.putExtra("KEY_ACCOUNT_ID", notification.accountName)

        notification.userUuid?.let {
            intent?.putExtra("KEY_USER_UUID", it)
        }

        notification.userId?.let {
            intent?.putExtra("KEY_USER_ID", it)
        }

        intent?.putExtra("KEY_IS_THREAD", notification.isThread)

        notification.folderId?.let {
            intent?.putExtra("KEY_FOLDER_ID", it)
        }

        notification.messageId?.let {
            intent?.putExtra("KEY_MESSAGE_ID", it)
        }

        notification.messageUid?.let {
            intent?.putExtra("KEY_MESSAGE_UID", it)
        }
    }

    fun postGroupedNotification(context: Context, id: Int, tag: String?, notification: Notification) {
        val systemNotificationManager = NotificationManagerCompat.from(context)

        fun postEvictingOldest() {
            val notificationsList: MutableList<StatusBarNotification> = ArrayList()

            // activeNotifications exists only from API 23; below that the list stays empty and the
            // size check takes the plain notify branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNotifications = getNotificationManager(context).activeNotifications
                notificationsList.addAll(ArrayList<StatusBarNotification>().apply { addAll(activeNotifications) })
            }

            notificationsList.map { it.toString() }

            // Up to 23 already active leaves room. At 24 or more, a new id first cancels the
            // oldest, plus its lone group partner if there is one, and then posts.
            if (notificationsList.size in 0..23) {
                systemNotificationManager.notify(tag, id, notification)
            } else {
                Collections.sort(notificationsList, notificationComparator)

                if (notificationsList.isNotEmpty()) {
                    // If this id is already active, posting replaces it in place, so nothing is
                    // evicted.
                    if (notificationsList.find { it.id == id } == null) {
                        val oldestNotification = notificationsList.first()
                        val groupKeyOfOldestNotification = oldestNotification.groupKey

                        notificationsList
                            .filter {
                                // Other members of the oldest one's group; when exactly one
                                // remains it is cancelled too, the same rule cancelNotification
                                // applies.
                                it.groupKey == groupKeyOfOldestNotification &&
                                        it.id != oldestNotification.id
                            }
                            .let { sameGroupNotifications ->
                                if (sameGroupNotifications.size == 1) {
                                    systemNotificationManager.cancel(sameGroupNotifications.first().tag, sameGroupNotifications.first().id)
                                }
                            }

                        systemNotificationManager.cancel(oldestNotification.tag, oldestNotification.id)
                    }
                    // Runs whether or not eviction happened; the list holds at least 24 entries
                    // here, so the isNotEmpty guard always passes.
                    systemNotificationManager.notify(tag, id, notification)
                }
            }
        }

        synchronized(lock) {
            postEvictingOldest()
        }
    }

    /**
     * Called before each message is shown; from O it registers the default channel with high
     * importance, vibration and badge, and it does nothing on older APIs.
     */
    internal fun createNotificationChannel(context: Context, notificationManager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelName = context.getString(R.string.notification_service_channel_name)
            val notificationChannelDescription = context.getString(R.string.notification_service_channel_name)

            val mChannel = NotificationChannel(
                ChannelSetup.CHANNEL_ID_DEFAULT,
                notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.description = notificationChannelDescription
            mChannel.enableVibration(true)
            mChannel.setShowBadge(true)

            // Lock-screen visibility is set on the channel only from API 29; on 26 to 28 the
            // platform default applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }

            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Joins the ids as "folderId-messageUid" and leaves a side empty when it is null, e.g. 12 and
     * 345 give "12-345", null and 345 give "-345"; cancelNotification splits on "-" to match the
     * parts back.
     */
    fun buildNotificationTag(notification: NotificationContent): String {
        return StringBuilder()
            .apply {
                notification.folderId?.let {
                    append(it)
                }
                append("-")
                notification.messageUid?.let {
                    append(it)
                }
            }.toString()
    }

    /**
     * Opens the launcher activity with the notification's extras. The request code is the
     * notification id, so each notification keeps its own PendingIntent, and FLAG_UPDATE_CURRENT
     * refreshes the extras when an id is reused.
     */
    internal fun createContentIntent(context: Context, id: Int, notification: NotificationContent): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added only
        // there; FLAG_ONE_SHOT lets it fire once.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        }

        putNotificationExtras(intent, id, notification)

        return PendingIntent.getActivity(context, id, intent, pendingIntentFlag)
    }

    fun createSyncConfigIntent(context: Context): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()

        intent.component = ComponentName(context, MainActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("virgiliomail://syncconfig")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        intent.setPackage(context.packageName)

        return PendingIntent.getActivity(context, 1, intent, AlarmFlags.pendingIntentFlags)
    }

    /**
     * Only the first call opens the file; later calls keep the existing instance.
     */
    fun initPreferences(context: Context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("token_shared_pref", Context.MODE_PRIVATE)
        }
    }

    fun cancelNotification(context: Context, folderUid: Long, messageUid: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager?.activeNotifications

            // The search and the cancellations run under lock, so they don't interleave with
            // eviction in postGroupedNotification.
            synchronized(lock) {
                val notification = getNotificationManager(context)

                val messageNotification = notification.activeNotifications?.firstOrNull {
                    // Reverses buildNotificationTag: tag "12-345" matches folderUid 12 with
                    // messageUid 345, and untagged notifications such as the summary never match.
                    val tagParts = it.tag?.split("-")
                    tagParts?.firstOrNull() == folderUid.toString() &&
                            tagParts?.getOrNull(1) == messageUid.toString()
                }

                if (messageNotification != null) {
                    val messageNotificationGroupKey = messageNotification.groupKey
                    val sameGroupMessageNotifications = notification.activeNotifications.filter {
                        it.groupKey == messageNotificationGroupKey &&
                                it.id != messageNotification.id
                    }

                    // cancel group notification if there is no any other notification from same account
                    if (sameGroupMessageNotifications.size == 1) {
                        notification.cancel(sameGroupMessageNotifications.first().tag, sameGroupMessageNotifications.first().id)
                    }

                    notification.cancel(messageNotification.tag, messageNotification.id)
                }
            }
        } else {
            // Before API 23 active notifications cannot be listed, so nothing is cancelled.
            Timber.i("Unable to remove notification - api level too low")
        }
    }

    /**
     * Cancels every active notification whose group key contains the user's email, summaries
     * included; it runs without lock and does nothing before API 23.
     */
    fun cancelUserNotifications(context: Context, user: User) {
        val notification = getNotificationManager(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification.activeNotifications?.filter {
                it.groupKey.contains(user.email)
            }?.let { notifications ->
                for (n in notifications) {
                    notification.cancel(n.tag, n.id)
                }
            }
        }
    }

    @Synchronized
    private fun getNotificationManager(context: Context): NotificationManager {
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        return notificationManager!!
    }

    /**
     * Shows a notification to alert the current app user for an email event (including new email).
     */
    fun showNotification(context: Context, id: Int, content: NotificationContent) {
        // The content's whenTime wins; otherwise the current time is used.
        val timestamp = content.whenTime ?: System.currentTimeMillis()

        val notificationManager = NotificationManagerCompat.from(context)

        createNotificationChannel(context, notificationManager)

        val notificationBuilder = NotificationCompat.Builder(context, ChannelSetup.CHANNEL_ID_DEFAULT)

        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_notification)

            setColor(ContextCompat.getColor(context, R.color.default_notification_color))
            setWhen(timestamp)

            setAutoCancel(true)
            setCategory(NotificationCompat.CATEGORY_EMAIL)
            setChannelId(ChannelSetup.CHANNEL_ID_DEFAULT)

            // A friendly description of the message that has been posted.
            setTicker(content.summary)

            // The account name is both group and subtext, which ties this message to the summary
            // posted below.
            content.accountName.let {
                setGroup(it)

                setContentTitle(content.sender)
                setContentText(content.subject)
                setSubText(it)
            }

            setStyle(NotificationCompat.BigTextStyle().also { it.bigText(content.preview) })
            setContentIntent(createContentIntent(context, id, content))
            setPriority(NotificationCompat.PRIORITY_HIGH)

            // Re-posting an id that is already shown won't alert again.
            setOnlyAlertOnce(true)

            // Builds the Delete action as a broadcast to NotificationActionReceiver with the same
            // extras, so the receiver gets the id and tag.
            Intent(context, NotificationActionReceiver::class.java).apply {
                action = ACTION_DELETE

                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                }

                // Add extras to the intent to pass to the handler
                putNotificationExtras(this, id, content)

                getStringExtra("KEY_NOTIFICATION_TAG")
                // Using the id as request code keeps each notification's delete action separate.
                val pendingIntent = PendingIntent.getBroadcast(context, id, this, pendingIntentFlag)

                val deleteAction = NotificationCompat.Action(
                    0,
                    context.getString(R.string.notification_btn_action_delete),
                    pendingIntent
                )

                addAction(deleteAction)
            }

            build()

            // In case of multiple new emails notifications (one by one) we want Heads-Up notifications only for the first of them
            val currentTimestamp = System.currentTimeMillis()
            // Per-account throttle where -1 means no earlier alert. E.g. a last alert at 10000 and
            // this one at 12500 gives 12500 <= 13000, so it is silenced and 12500 is stored. A
            // next one at 15000 is again within 3000 of that, so a steady run of close mails stays
            // silent after the first.
            val lastTimestamp = lastNotifiedTimes[content.accountName] ?: -1L

            if (lastTimestamp != -1L && currentTimestamp <= lastTimestamp + 3000) {
                // less than 3 seconds elapsed since the last new-email-notification:
                // don't play any sound
                lastNotifiedTimes[content.accountName] = currentTimestamp
                // Below O sound and vibration are cleared on the builder; from O setSilent is
                // used, because the channel governs sound there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    setSound(null)
                    setVibrate(null)
                } else {
                    setSilent(true)
                }
            } else {
                lastNotifiedTimes[content.accountName] = currentTimestamp
                // Outside the window the time is stored and the default notification sound is set;
                // from O the channel settings govern it.
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
        }

        val builderWithActions = notificationBuilder.build()

        // The tag lets cancelNotification find this message later.
        postGroupedNotification(context, id, buildNotificationTag(content), builderWithActions)

        var notificationCount = 0

        // Summary id is userId + 200, or the current time cut to Int when userId is null, so with
        // a userId re-posting updates one summary per user.
        val systemNotificationId = (content.userId?.plus(200) ?: System.currentTimeMillis()).toInt()

        // Summaries are posted only from API 24, where the system bundles a group under its
        // summary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getNotificationManager(context).activeNotifications?.let {
                notificationCount =
                    it.filter { n -> n.groupKey.contains(content.accountName) }.size
            }

            // Counted after the message was posted, so the count normally includes it.
            if (notificationCount > 0) {
                val summaryBuilder = NotificationCompat.Builder(context, ChannelSetup.CHANNEL_ID_DEFAULT)
                summaryBuilder.apply {
                    setSmallIcon(R.drawable.ic_notification)
                    setColor(ContextCompat.getColor(context, R.color.default_notification_color))

                    setWhen(System.currentTimeMillis())

                    setAutoCancel(true)
                    setCategory(NotificationCompat.CATEGORY_EMAIL)

                    setGroup(content.accountName)
                    setGroupSummary(true)
                    // Only the children alert, so the throttle above alone decides sound.
                    setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                    setContentTitle(content.accountName)
                    setContentText(context.getString(R.string.notification_service_channel_group_text))
                    setStyle(NotificationCompat.InboxStyle().also {
                        it.setBigContentTitle(content.accountName)
                        it.setSummaryText(null)
                    })
                    setPriority(NotificationCompat.PRIORITY_HIGH)

                    // Tapping the summary opens the app with only account fields set; no folder or
                    // message extras are put, and the tag built from the nulls is "-".
                    setContentIntent(
                        createContentIntent(
                            context,
                            systemNotificationId,
                            NotificationContent(
                                accountName = content.accountName,
                                userUuid = content.userUuid,
                                userId = content.userId,
                                sender = null,
                                subject = null,
                                preview = null,
                                summary = null,
                                folderId = null,
                                messageId = null,
                                messageUid = null,
                                whenTime = null,
                                isThread = false
                            )
                        )
                    )
                }

                // The null tag keeps cancelNotification's tag match off the summary; it goes only
                // through the group rule or cancelUserNotifications.
                postGroupedNotification(context, systemNotificationId, null, summaryBuilder.build())
            }
        }
    }
}
