/*
 * Foreground service that sends one plain-text mail from a share intent, using the starred account
 * and no screen of its own. SendServiceHelper.startSending puts the share intent and attachments
 * into a start intent, takes a wake lock and starts the service in the foreground. onCreate and
 * onStartCommand enter the foreground at once, and onStart hands the start action to execute,
 * which runs sendFromIntent. sendMail fills the summary, bodyText and attachments fields, rejects
 * oversized mail, builds a ComposedMessage addressed to the user, and blocks until MailEngine
 * reports success or failure. Every failure appears as a high-priority notification built by
 * SendServiceHelper.showErrorNotification.
 */
package it.iol.mail.backend.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.net.MailTo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import callback.CompletionCallbacks
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.MessagingException
import core.CoreService
import app.counter.SequenceCounter
import app.backend.coroutines.LoadStarredAccountCoroutine
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.backend.MailEngine
import it.iol.mail.R
import it.iol.mail.backend.IOLIdentity
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.mailnew.model.Attachment
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import app.message.loader.ComposedMessage
import app.message.loader.MessageFormat
import app.message.loader.QuotedTextMode
import text.BodyTextConverter
import timber.log.Timber
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Un semplice servizio capace di inviare posta, solamente.
 */
class SendService : CoreService() {


	/**
	 * Dagger Lazy wrappers: each dependency is created on its first get() and reused after that.
	 */
	@Inject
	lateinit var userRepository: Lazy<UserRepository>
	@Inject
	lateinit var mailEngine: Lazy<MailEngine>
	@Inject
	lateinit var pendingCommandsController: Lazy<PendingCommandsController>
	@Inject
	lateinit var outboxStateRepository: Lazy<OutboxStateRepository>
	@Inject
	lateinit var moshi: Lazy<Moshi>
	@Inject
	lateinit var mPreferencesDataSource: Lazy<PreferencesDataSource>

	@Inject
	lateinit var messagesManager: Lazy<MessagesManager>
	/**
	 * Set by sendFromIntent just before sendMail. Notifications and the message identity read it,
	 * so an error shown before it is set carries no address.
	 */
	var currentUser: User? = null
	private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	/**
	 * -1 means no id yet. Whichever of onCreate, onStartCommand or showSendingNotification runs
	 * first takes the next SequenceCounter value. The sending notification therefore reuses the
	 * foreground notification's id and replaces it.
	 */
	private var notificationId = -1
	/**
	 * Per-send values written by sendMail. Subject and body go into the size check, and summary
	 * also appears in the sending notification text.
	 */
	private var attachments: List<Attachment> = emptyList()
	private var summary = ""
	private var bodyText = ""

	// Calls the listener only once, however often it is invoked
	private fun notifyCompleted(listener: CompletionCallbacks.Listener, completed: AtomicBoolean) {
		// This guard keeps the continuation from being resumed a second time, which would throw
		// IllegalStateException.
		if (!completed.get()) {
			listener.onComplete(Unit)
			completed.set(true)
		}
	}

	/**
	 * The start action is handed to CoreService.execute together with startId, and the stop action
	 * stops the service. Any other action is ignored.
	 */
	override fun onStart(startId: Int, intent: Intent) {
		if (intent.action == "it.iol.mail.backend.services.SendService.startService") {
			Timber.d("SendService started with startId = %d", startId)
			execute(application, Runnable { sendFromIntent(intent) }, startId)
		} else if (intent.action == "it.iol.mail.backend.services.SendService.stopService") {
			Timber.d("SendService stopping")
			stopSelf()
		}
	}

	/**
	 * Sends what the share intent (extra KEY_SHARE_INTENT) holds from the starred account; a
	 * missing intent, a missing or inactive account and a failed send each show an error.
	 */
	private fun sendFromIntent(intent: Intent) {
		val shareIntent = intent.getParcelableExtra<Intent>("KEY_SHARE_INTENT")
		if (shareIntent == null) {
			Timber.e("error on send service, no intent found")
			showSendError(getString(R.string.send_service_sending_error_generic_text))
			return
		}
		// Blocks this thread until the starred account is loaded; a null result is logged as no
		// user.
		val user = runBlocking { LoadStarredAccountCoroutine(this@SendService)() }
		if (user == null || user.accountInactive) {
			Timber.e(if (user == null) "error on send service, no user found" else "error on send service, user is inactive")
			showSendError(getString(R.string.send_service_sending_error_no_user_text))
			return
		}
		currentUser = user
		// Any exception from sendMail, MessagingException included, is logged and shown as the
		// generic error.
		try {
			sendMail(shareIntent, user, intent)
		} catch (e: Exception) {
			Timber.e(e, "unknown error on send service")
			showSendError(getString(R.string.send_service_sending_error_generic_text))
		}
	}

	/**
	 * Runs synchronously: the calling thread stays blocked from message building through the
	 * engine's first callback.
	 */
	@Throws(MessagingException::class)
	fun sendMail(shareIntent: Intent, accountToSendFrom: User, receivedIntent: Intent) {
		// Default subject, replaced by the attachment names when attachments arrive.
		summary = messagesManager.get().getMessage(R.string.send_service_default_subject) ?: ""
		// The body starts as the signature after a "\n--\n" separator, or empty. Shared text is
		// put in front of it, so text "Hi" with signature "Bob" gives converted "Hi" followed by
		// "\n--\nBob".
		bodyText = accountToSendFrom.getUserSignature(applicationContext)?.let {
			"\n--\n".plus(it)
		} ?: ""
		val action = shareIntent.action
		var shared = false

		// For a mailto VIEW link, a non-empty body parameter goes in front of the body and marks
		// the text as shared, so EXTRA_TEXT is skipped.
		if (action == Intent.ACTION_VIEW) {
			shareIntent.data?.let { deepLinkUri ->
				if (MailTo.isMailTo(deepLinkUri.toString())) {
					MailTo.parse(deepLinkUri.toString()).body?.takeIf { it.isNotEmpty() }?.apply {
						bodyText = BodyTextConverter.fromString(this) + bodyText
						shared = true
					}
				}
			}
		}

		// Only these three actions read EXTRA_TEXT and attachments and post the sending
		// notification. Any other action leaves the attachments field and summary untouched.
		if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE || action == Intent.ACTION_VIEW) {
			val text = shareIntent.getCharSequenceExtra(Intent.EXTRA_TEXT)
			if (text != null && !shared) {
				bodyText = BodyTextConverter.fromCharSequence(text) + bodyText
			}

			// Attachments come from the outer service intent set by startSending, not from the
			// share intent.
			val receivedAttachments = receivedIntent.getParcelableArrayListExtra<Attachment>("KEY_SHARE_ATTACHMENTS")
			if (receivedAttachments.isNullOrEmpty()) {
				attachments = emptyList()
				showSendingNotification()
			} else {
				attachments = receivedAttachments
				// The subject becomes the names joined by "; ", cut after 50 with joinToString's
				// "..." marker. For example, a.pdf and b.jpg give "a.pdf; b.jpg".
				summary = attachments.joinToString(
					separator = "; ",
					limit = 50,
					transform = AttachmentNameSelector
				)

				showSendingNotification()
			}

		}

		// Estimated size is the attachment sizes plus the UTF-8 byte lengths of subject and body.
		// For example, a 1000-byte file, subject "Hi" and a 10-byte body give 1012.
		var totalSize = 0L
		attachments.forEach {
			totalSize += it.size
		}
		totalSize += summary.toByteArray(Charsets.UTF_8).size
		totalSize += bodyText.toByteArray(Charsets.UTF_8).size


		val maxAllowedSize = ConfigImpl.getMaxMailSize(applicationContext)
		// A configured maximum of -1 always rejects the mail; otherwise the total is compared as a
		// Float.
		if (totalSize.toFloat() > maxAllowedSize || maxAllowedSize == -1L) {
			showSendError(getString(R.string.send_service_sending_error_size_text))
		} else {

			val composedMessage = ComposedMessage.create()
			// Empty array, used as BCC when alwaysInCCN is off.
			val toList: Array<Address> = arrayOf()
			// The user's own address, with the name falling back to the email. It is the To
			// recipient, and also the BCC when alwaysInCCN is on.
			val communalCcList: Array<Address> = arrayOf(
				Address(
					currentUser?.email,
					currentUser?.name ?: currentUser?.email
				)
			)
			val ccList = if (mPreferencesDataSource.get().alwaysInCCN) {
				communalCcList
			} else {
				toList
			}

			val format = MessageFormat.TEXT
			// CR and LF are removed so the subject stays on one line; "a\nb" becomes "ab".
			composedMessage.subject = Pattern.compile("[\\r\\n]").matcher(summary).replaceAll("")

			composedMessage.setTo(communalCcList.toList())
			composedMessage.cc = ArrayList<Address>().toTypedArray()
			composedMessage.bcc = ccList.toList().toTypedArray()
			composedMessage.sentDate = Date()
			composedMessage.hideTimeZone = false
			composedMessage.messageFormat = format
			composedMessage.text = bodyText
			composedMessage.attachments = attachments.toList()
			composedMessage.draft = false
			composedMessage.signature = ""
			composedMessage.quotedTextMode = QuotedTextMode.SHOW
			composedMessage.creationDate = Date()
			composedMessage.importance = "normal"
			composedMessage.priority = "3"
			composedMessage.identity = IOLIdentity(currentUser?.userName, currentUser?.email, null, null, false)
			composedMessage.sendNow = true
			composedMessage.user = currentUser

			val message = composedMessage.build()

			MailEngine.initialize(mailEngine.get())
			try {
				var sendError: Throwable? = null
				// runBlocking parks this thread until the continuation resumes, and the first
				// sendMessage callback of either kind resumes it.
				runBlocking(Dispatchers.IO) {
					try {
						val completed = AtomicBoolean(false)
						// The send ends with its first progress call (sent) or with its failure.
						suspendCancellableCoroutine { continuation ->
							val listener = CompletionCallbacks.Listener { continuation.resume(Unit) }
							// The progress callback ignores its arguments. The failure callback
							// stores the throwable before resuming, so sendError is set by the
							// time runBlocking returns. currentUser!! relies on sendFromIntent
							// having set the user.
							mailEngine.get().sendMessage(currentUser!!, message, { _, _ -> notifyCompleted(listener, completed) }, {
								sendError = it
								notifyCompleted(listener, completed)
							})
						}
					} catch (e: Exception) {
						// An exception thrown by sendMessage itself, or by cancellation, counts as
						// a failed send.
						sendError = e
					}
				}

				// Copied to a val so the null check can smart-cast the captured var.
				val exception = sendError
				if (exception != null) {
					Timber.e(exception)
					showSendError(getString(R.string.send_service_sending_error_generic_text))
				}
			} catch (e: Exception) {
				// Exceptions escaping runBlocking are only logged, with no error notification.
				Timber.e(e, "Interrupted while awaiting latch release")
			}
		}
	}

	/**
	 * Silent, minimum-priority notification showing email and subject. It posts under
	 * notificationId, so it takes the place of the foreground notification.
	 */
	private fun showSendingNotification() {
		val context = applicationContext

		val notificationBuilder = NotificationManagerCompat.from(context)
		// Channels exist only from Android O; older versions get an empty channel id.
		val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createServiceChannel(notificationBuilder)
			"send_service"
		} else ""
		val notification = NotificationCompat.Builder(applicationContext, channelId)
		notification.setOngoing(true)
		notification.setSilent(true)
		notification.setAutoCancel(true)
		notification.setPriority(NotificationCompat.PRIORITY_MIN)
		notification.setCategory(NotificationCompat.CATEGORY_SERVICE)
		notification.setSmallIcon(R.drawable.ic_notification)
		notification.setColor(ContextCompat.getColor(this, R.color.default_notification_color))
		notification.setContentTitle(messagesManager.get().getMessage(R.string.send_service_sending))
		notification.setSubText(currentUser?.email)
		notification.setContentText("${currentUser?.email} - $summary")

		val backgroundNotification = notification.build()

		// Normally already set by onCreate; this branch only assigns when no id has been taken
		// yet.
		if (notificationId == -1) {
			notificationId = SequenceCounter.counter.incrementAndGet()
		}

		notificationBuilder.notify(null, notificationId, backgroundNotification)
	}

	/**
	 * The message text goes through getStringResourceByName before it is shown, under the send
	 * error title.
	 */
	private fun showSendError(message: String) {
		SendServiceHelper.showErrorNotification(applicationContext, currentUser?.email, messagesManager.get().getMessage(R.string.send_service_sending_error_title),
			messagesManager.get().getStringResourceByName(message)
		)
	}

	/**
	 * Binding is refused; the service is only started.
	 */
	override fun onBind(intent: Intent): IBinder? = null

	/** The silent channel of the sending notification, made once. */
	private fun createServiceChannel(notificationManager: NotificationManagerCompat) {
		// Created only when missing, so repeated sends keep the existing channel.
		if (notificationManager.getNotificationChannel("send_service") == null) {
			val channel = NotificationChannel("send_service", "Mail Send Service", NotificationManager.IMPORTANCE_MIN)
			channel.setShowBadge(false)
			notificationManager.createNotificationChannel(channel)
		}
	}

	/**
	 * Puts the service in the foreground with the sending notification under [id]. It runs before
	 * injection, so it reads its text from the resources.
	 */
	private fun startForegroundNotification(id: Int) {
		val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createServiceChannel(NotificationManagerCompat.from(this))
			"send_service"
		} else ""
		val notification = NotificationCompat.Builder(this, channelId)
			.setOngoing(true)
			.setSilent(true)
			.setPriority(NotificationCompat.PRIORITY_MIN)
			.setCategory(NotificationCompat.CATEGORY_SERVICE)
			.setSmallIcon(R.drawable.ic_notification)
			.setContentTitle(getString(R.string.send_service_sending))
			.build()
		// A service started with startForegroundService must call startForeground promptly, or the
		// system reports an error.
		startForeground(id, notification)
	}

	/**
	 * Enters the foreground before calling super, taking an id here if none exists yet.
	 */
	override fun onCreate() {
		if (notificationId == -1) {
			notificationId = SequenceCounter.counter.incrementAndGet()
		}
		startForegroundNotification(notificationId)
		super.onCreate()
	}

	/**
	 * Every start command calls startForeground again with the same id. The super result is
	 * discarded and START_NOT_STICKY is returned, so the system does not restart the service after
	 * killing it.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		if (notificationId == -1) {
			notificationId = SequenceCounter.counter.incrementAndGet()
		}

		startForegroundNotification(notificationId)
		super.onStartCommand(intent, flags, startId)
		return START_NOT_STICKY
	}

	companion object {
		private const val NO_FLAGS = 0
	}

	/**
	 * Static entry points for starting a send and posting errors; neither needs a service
	 * instance.
	 */
	object SendServiceHelper {

		@JvmStatic
		fun startSending(context: Context, shareIntent: Intent, attachments: List<Attachment>?) {
			// Attachments travel as a parcelable ArrayList extra. When they are null the extra is
			// left out, and sendMail treats that as no attachments.
			val intentSendService = Intent().apply {
				setClass(context, SendService::class.java)
				action = "it.iol.mail.backend.services.SendService.startService"
				putExtra("KEY_SHARE_INTENT", shareIntent)
				attachments?.let {
					putParcelableArrayListExtra("KEY_SHARE_ATTACHMENTS", ArrayList(it))
				}
			}

			// A 60-second wake lock is stored in CoreService.wakeLocks under a fresh counter id,
			// and that id goes into the intent extra.
			CoreService.acquireWakeLock(
				60000L,
				context,
				"CoreService addWakeLock",
			).apply {
				val wakeLockId = CoreService.wakeLockCounter.getAndIncrement()
				CoreService.wakeLocks[wakeLockId] = this
				intentSendService.putExtra("com.melletix.k9.service.CoreService.wakeLockId", wakeLockId)
			}

			// Started as a foreground service, which is why onCreate and onStartCommand call
			// startForeground.
			ContextCompat.startForegroundService(context, intentSendService)
		}

		@JvmStatic
		fun showErrorNotification(
			context: Context,
			currentUsermail: String?,
			messageTitle: String?,
			messageText: String?
		) {
			val notificationBuilder = NotificationManagerCompat.from(context)
			// The error channel is high importance, private on the lock screen and shows no badge;
			// from Android Q it also disallows bubbles. It is created only once.
			val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				run {
					val id = "send_service_error"
					if (notificationBuilder.getNotificationChannel(id) == null) {
						val name: CharSequence = "Mail Send Service Error"
						val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
						channel.lightColor = ContextCompat.getColor(context, R.color.default_notification_color)
						channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
						channel.setShowBadge(false)
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
							channel.setAllowBubbles(false)
						}
						notificationBuilder.createNotificationChannel(channel)
					}
					id
				}
			} else ""
			val notification = NotificationCompat.Builder(
				context,
				channelId)
			notification.setOngoing(false)
			notification.setSilent(false)
			notification.setAutoCancel(false)
			notification.setPriority(NotificationCompat.PRIORITY_HIGH)
			notification.setCategory(NotificationCompat.CATEGORY_ERROR)
			notification.setSmallIcon(R.drawable.ic_notification)
			notification.setColor(ContextCompat.getColor(context, R.color.default_notification_color))
			notification.setContentTitle(messageTitle)
			notification.setSubText(currentUsermail)
			notification.setContentText(messageText)
			// The current time in milliseconds, cut to Int, gives each error its own id, so a
			// later error does not replace an earlier one.
			val notificationId = System.currentTimeMillis().toInt()
			val notificationError = notification.build()
			notificationBuilder.notify(null, notificationId, notificationError)
		}
	}
}
