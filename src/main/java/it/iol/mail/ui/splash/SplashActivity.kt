/*
 * Hosts the app's navigation graph and handles what each launching intent carries before the UI
 * runs. onCreate applies the theme and dark mode. If the activity is not the task root, it only
 * records notification deeplink data and finishes. Otherwise it sets up the edge-to-edge window,
 * stores any pending share in the view model, and watches allDeleted to reset navigation.
 * onNewIntent repeats the deeplink and share handling and passes auth responses to the visible
 * fragment. onStart may open the PIN screen first, and onBackPressed chooses between closing the
 * activity and normal back navigation.
 */
package it.iol.mail.ui.splash

import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import it.iol.mail.backend.MailEngine
import app.mail.backend.SetUserNotificationLoginAction
import it.iol.mail.databinding.ContentMainBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.pin.activity.PinActivity
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor
import kotlinx.coroutines.launch
import app.notification.NotificationData
import app.notification.NotificationRegistry

class SplashActivity : BaseActivity() {
  companion object {
    const val KEY_PENDING_INTENT = "KEY_PENDING_INTENT"
    const val KEY_PENDING_ATTACHMENTS = "KEY_PENDING_ATTACHMENTS"
    const val KEY_CALLED_FROM_LOGOUT = "KEY_CALLED_FROM_LOGOUT"
  }

  /**
   * Both lateinit fields must be assigned before onCreate reads viewModel, or Kotlin throws
   * UninitializedPropertyAccessException. iolMailEngine is only needed when a notification
   * deeplink arrives.
   */
  lateinit var iolMailEngine: MailEngine
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Built lazily on first access through viewModelFactory, so the factory must already be set by
   * then.
   */
  private val viewModel: SplashViewModel by viewModels()

  private lateinit var navController: NavController
  /**
   * Null until onCreate binds the layout; every later binding!! assumes onCreate got that far.
   */
  private var binding: ContentMainBinding? = null

  private var startTime: Long = 0L

  /**
   * The provider is scoped to this activity, so repeated calls return the same view model instance
   * for this activity.
   */
  private inline fun <reified VM : BaseViewModel> viewModels(): Lazy<VM> = lazy {
    ViewModelProvider(this, viewModelFactory)[VM::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(R.style.Theme_IOLMail)
    Variables.setDarkMode(this, PreferencesDataSourceImpl.getDarkTheme(this))

    startTime = System.currentTimeMillis()

    // When another task already holds the app, only the deeplink is recorded, with cancelled left
    // at its default false, and no UI is built.
    if (!isTaskRoot) {
      checkForDeeplinks(intent)
      finish()
      return
    }

    // status bar color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowCompat.setDecorFitsSystemWindows(window, false)
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      @Suppress("DEPRECATION")
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
      @Suppress("DEPRECATION")
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    // Runs before the layout is inflated.
    checkForDirectSend(intent)

    val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
      ?: throw NullPointerException("rootView")
    // The root of activity_splash must be a ConstraintLayoutCustomColor, otherwise this cast
    // throws ClassCastException.
    val layout = rootView as ConstraintLayoutCustomColor
    binding = ContentMainBinding.bind(layout)
    setContentView(layout)

    // keep content clear of the system bars
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // The IME is included, so the bottom margin grows while the keyboard is shown.
      val insets = WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
      // The insets passed to the listener are ignored; applyInsets reads the root's current
      // rootWindowInsets itself.
      binding!!.root.setOnApplyWindowInsetsListener { v, windowInsets ->
        applyInsets(listOf(insets))
      }
    } else {
      // Left, right and bottom insets become margins and the top inset goes to the view model as
      // the status bar height. For example, insets of (0,63,0,126) give margins (0,0,0,126), a
      // height of 63, and child views receive only (0,63,0,0).
      binding!!.root.setOnApplyWindowInsetsListener { v, windowInsets ->
        val params = binding!!.root.layoutParams as ViewGroup.MarginLayoutParams
        @Suppress("DEPRECATION")
        params.setMargins(windowInsets.systemWindowInsetLeft, 0, windowInsets.systemWindowInsetRight, windowInsets.systemWindowInsetBottom)
        binding!!.root.layoutParams = params
        @Suppress("DEPRECATION")
        viewModel.updateStatusBarHeight(windowInsets.systemWindowInsetTop)

        @Suppress("DEPRECATION")
        windowInsets.replaceSystemWindowInsets(0, windowInsets.systemWindowInsetTop, 0, 0)
      }
    }

    // Unlike the non-root path, this marks the recorded notification as cancelled.
    checkForDeeplinks(intent, true)
    navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    // When everything is deleted, the back stack is popped down to the start destination and the
    // app navigates to it again with animations disabled (-1).
    viewModel.allDeleted.observe(this) {
      if (it == true) {
        val destinationId = navController.graph.startDestinationId
        val navOptions = NavOptions
          .Builder()
          .setPopUpTo(destinationId, inclusive = false, saveState = false)
          .setEnterAnim(-1)
          .setExitAnim(-1)
          .setPopEnterAnim(-1)
          .setPopExitAnim(-1)
          .build()

        navController.navigate(destinationId, null, navOptions)
      }
    }
  }

  @RequiresApi(Build.VERSION_CODES.R)
  private fun applyInsets(currentInsetTypes: List<Int>): WindowInsets {
    var insetsTypeMask = 0
    for (currentInsetType in currentInsetTypes) {
      insetsTypeMask = insetsTypeMask or currentInsetType
    }

    val windowInsets = binding!!.root.rootWindowInsets.getInsets(insetsTypeMask)

    val params = binding!!.root.layoutParams as ViewGroup.MarginLayoutParams
    viewModel.updateStatusBarHeight(windowInsets.top)
    params.setMargins(windowInsets.left, 0, windowInsets.right, windowInsets.bottom)
    binding!!.root.layoutParams = params

    return WindowInsets.Builder()
      .setInsets(insetsTypeMask, Insets.of(0, windowInsets.top, 0, 0))
      .build()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    checkForDeeplinks(intent, true)
    checkForDirectSend(intent)
    // The KEY_AUTH extra marks an auth response. It is handled only when the nav host's primary
    // child is a visible BaseFragment; otherwise it is dropped.
    if (intent?.getStringExtra("KEY_AUTH") != null) {
      val fragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

      if (fragment is BaseFragment) {
        if (fragment.isVisible) {
          authStateManager.handleAuthResponse(fragment, intent, viewModel.sharePendingIntent)
        }
      }
    }
  }

  // registers the notification data carried by the intent and logs its user in
  private fun checkForDeeplinks(intent: Intent?, cancelled: Boolean = false) {
    intent?.let {
      // Both a non-zero user id and a notification id other than -1 are required. Missing extras
      // yield 0 and -1, so nothing is recorded.
      val userId = it.getLongExtra("KEY_USER_ID", 0L)
      if (userId != 0L) {
        val notificationId = it.getIntExtra("KEY_NOTIFICATION_ID", -1)
        if(notificationId != -1) {
          // Keyed by notification id, so a repeated id replaces the earlier entry.
          NotificationRegistry.notifications[notificationId] = NotificationData(
            account = it.getStringExtra("KEY_ACCOUNT_ID"),
            userUuid = it.getStringExtra("KEY_USER_UUID"),
            folderId = it.getLongExtra("KEY_FOLDER_ID", 0L),
            messageId = it.getLongExtra("KEY_MESSAGE_ID", 0L),
            messageUid = it.getLongExtra("KEY_MESSAGE_UID", 0L),
            isThread = it.getBooleanExtra("KEY_IS_THREAD", false)
          )

          NotificationRegistry.currentId = notificationId
          NotificationRegistry.cancelled = cancelled

          // The login runs asynchronously on the engine's scope; the caller does not wait for it.
          iolMailEngine.scope.launch {
            SetUserNotificationLoginAction(iolMailEngine, userId).run()
          }
        }
      }
    }
  }

  private fun checkForDirectSend(intent: Intent?) {
    // The view model is touched only for a send intent; otherwise any previously stored pending
    // share stays as it was.
    val sendIntent: Intent? = intent?.getParcelableExtra<Intent>(KEY_PENDING_INTENT)
    if (isSendIntent(sendIntent)) {
      val attachments: ArrayList<Attachment>? = intent?.getParcelableArrayListExtra(KEY_PENDING_ATTACHMENTS)

      // Whitelist entries are the last path segments of the temp file URIs, so a URI ending in
      // files/a.pdf gives "a.pdf"; attachments without a URI are skipped.
      viewModel.sharePendingWhiteListFiles = attachments?.mapNotNull { it.tempFileUri?.lastPathSegment }
      viewModel.sharePendingIntent = sendIntent?.apply {
        putParcelableArrayListExtra("KEY_EXTRA_ATTACHMENTS", attachments)
      }
    }
  }

  // share actions, or a view action on a mailto: uri
  private fun isSendIntent(intent: Intent?): Boolean {
    if (intent == null) {
      return false
    }
    val action = intent.action
    return Intent.ACTION_SEND == action ||
      Intent.ACTION_SEND_MULTIPLE == action ||
      Intent.ACTION_SENDTO == action ||
      (Intent.ACTION_VIEW == action && "mailto" == intent.data?.scheme)
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onStart() {
    // Checked before super.onStart so the PIN screen opens on top. The observer must be a
    // PinLifecycleObserver or the cast throws.
    if ((viewModel.pinLifecycleObserver.get() as PinLifecycleObserver).isPinRequired) {
      startActivity(Intent(this, PinActivity::class.java))
    }
    super.onStart()
  }

  @Suppress("DEPRECATION")
  override fun onBackPressed() {
    // If the current back stack entry has isFragmentLocked set, the else branch closes the
    // activity.
    if (navController.currentBackStackEntry?.arguments?.getBoolean("isFragmentLocked", false) != true) {
      // If the destination declares the argument and the account fragment is locked, the activity
      // closes instead of going back.
      if (navController.currentDestination?.arguments?.get("isFragmentLocked") != null && viewModel.isAccountFragmentLocked) {
        finish()
      } else {
        if (viewModel.isAccountFragmentLocked && isTabletLand() && (navController.currentDestination?.navigatorName == "fragment_list_provider" ||
            navController.currentDestination?.navigatorName == "fragment_reset_password")) {
          super.onBackPressed()
          // After popping on a landscape tablet, the account dialog reopens locked, so pressing
          // back there reaches the finish branch above.
          navController.navigate(R.id.nav_dialog_account, bundleOf("isFragmentLocked" to true))
        } else {
          super.onBackPressed()
        }
      }
    } else {
      // the current entry is locked: close the activity
      finish()
    }
  }
}
