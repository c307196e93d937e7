/*
 * Shows the notification settings screen: a global on/off switch, a row that opens the system
 * notification settings and a row that opens the filters screen. A tap on the switch shows a
 * progress dialog and sends the choice to the view model. Its receiveNotifications value then sets
 * the switch and enables or greys out both rows, while responseOperation hides the progress dialog
 * and shows an error dialog on failure. onResume checks whether the system allows notifications
 * for the app and, if not, locks the switch and sends taps on its layout to an explanatory dialog.
 */
package it.iol.mail.ui.notificationsettings

import androidx.core.content.ContextCompat
import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.databinding.ButtonPanelBinding
import app.databinding.SettingsRowBinding
import it.iol.mail.extension.navigateIfCurrent
import app.dialog.showAlertDialog
import app.analytics.trackPageEvent
import it.iol.mail.R
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import transition.FadeTransition
import app.splitinstall.AppUtils
import app.tracking2.PageName

@Suppress("TooManyFunctions")
class NotificationSettingsFragment : BaseFragment() {
    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to this fragment and created on first access, so it must not be read before the
     * fragment is attached.
     */
    private val viewModel: NotificationSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the status bar height it exposes is shared with other screens of
     * the same activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Error from the last failed update, cleared when the user dismisses the error dialog and
     * written to the saved state.
     */
    private var mException: Exception? = null

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: SettingsRowBinding

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets binding expressions in the layout observe LiveData.
        binding = SettingsRowBinding.inflate(inflater).apply {
            lifecycleOwner = this@NotificationSettingsFragment
        }

        with(binding.toolbarBinding) {
            mainViewModel.statusBarHeight.observe(
                viewLifecycleOwner,
                {
                    // The toolbar's top padding follows the status bar height, so it sits below
                    // the status bar.
                    this.container.setPadding(0, it, 0, 0)
                }
            )

            val text = getString(R.string.notification_settings_label0)
            title.text = text
            icon.setOnClickListener { onBackClicked(it) }
        }

        binding.scrollView.apply {
            setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
                    onContentScrollChanged(
                        binding.toolbarBinding,
                        binding
                            .scrollView,
                        view,
                        x,
                        y,
                        oldX,
                        oldY
                    )
                }
            )
        }

        // This also fires on programmatic changes; onGlobalSwitchChanged filters those out through
        // isPressed.
        binding.toggleSwitch.setOnCheckedChangeListener { button, isChecked ->
            onGlobalSwitchChanged(button, isChecked)
        }

        binding.trailingLayout.setOnClickListener { onOpenAppSettingsClicked(it) }

        binding.leadingLayout.setOnClickListener { onNotificationFiltersClicked(it) }

        // Both observers use viewLifecycleOwner, so they are registered only after the view exists
        // and detach when it is destroyed.
        setObservers()
        trackPage()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Notifications blocked by the system: lock the switch and explain why on tap
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.toggleSwitch.apply {
                // This change is programmatic, so isPressed is false and no update reaches the
                // view model.
                if (isChecked) isChecked = false
                isClickable = false
            }

            // While the switch is not clickable, its surrounding layout takes the taps and
            // explains why.
            binding.switchLayout.setOnClickListener { showNotificationsDisabledDialog() }
        } else {
            // Once the system allows notifications again, the layout stops intercepting taps and
            // the switch takes them directly.
            binding.switchLayout.apply {
                isClickable = false
                setOnClickListener(null)
            }
            binding.toggleSwitch.isClickable = true
        }
    }

    private fun showNotificationsDisabledDialog() {
        showAlertDialog(
            null,
            getString(R.string.notification_settings_alert_warning_notifications_disabled_message),
            getString(R.string.notification_settings_alert_warning_notifications_disabled_ok)
        ) {}
    }

    private fun openAppNotificationSettings() {
        val intent = Intent()
        when {
            // API 26 and later have a per-app notification screen, chosen by EXTRA_APP_PACKAGE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            }

            // Older versions have no per-app notification screen, open the app details instead
            else -> {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireContext().packageName)
            }
        }
        // No result comes back; the system state is checked again in onResume when the user
        // returns.
        requireContext().startActivity(intent)
    }

    private fun setObservers() {
        viewModel.responseOperation.observe(
            viewLifecycleOwner,
            {
                // Any result ends the progress dialog from onGlobalSwitchChanged, but only an
                // error is stored and shown.
                if (it is Result.Error) {
                    mException = it.exception
                    Timber.e(it.exception)
                    showProblemDialog(it.exception)
                }
                showProgressDialog(false)
            }
        )

        viewModel.receiveNotifications.observe(viewLifecycleOwner, {
            with(binding) {
                // Setting the switch here does not send a new update, because the switch is not
                // pressed.
                toggleSwitch.isChecked = it

                // Both rows are tappable only while notifications are on. When they are off, the
                // rows also get the dimmer color_07 tint instead of color_06.
                trailingLayout.apply {
                    isClickable = it
                    isFocusable = it
                }

                subtitleView.apply {
                    isEnabled = it
                }

                leadingLayout.apply {
                    isClickable = it
                    isFocusable = it
                }

                titleView.apply {
                    isEnabled = it
                }

                if (it) {
                    subtitleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_06))
                    titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_06))
                    trailingIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_06))
                    leadingIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_06))
                } else {
                    subtitleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_07))
                    titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_07))
                    trailingIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_07))
                    leadingIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_07))
                }
            }
        })
    }

    private fun showProblemDialog(e: Exception) {
        // NoConnectionException gets its own texts and any other exception gets the generic ones.
        // Either dialog clears mException when dismissed.
        if (e is NoConnectionException) {
            showAlertDialog(
                getString(R.string.notification_settings_alert_error_no_connection_title),
                getString(R.string.notification_settings_alert_error_no_connection_message),
                getString(R.string.notification_settings_alert_error_no_connection_ok)
            ) {
                mException = null
            }
        } else {
            showAlertDialog(
                getString(R.string.notification_settings_alert_error_generic_title),
                getString(R.string.notification_settings_alert_error_generic_message),
                getString(R.string.notification_settings_alert_error_generic_ok)
            ) {
                mException = null
            }
        }
    }

    private fun onGlobalSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Only react to user taps, not to programmatic state changes
        if (button.isPressed) {
            // The progress dialog stays up until responseOperation emits for this update.
            showProgressDialog(true)
            viewModel.updateGlobalNotificationPreferences(isChecked)
        }
    }

    private fun onBackClicked(view: View) {
        // Returns to whatever destination lies below this one on the back stack.
        AppUtils.getNavController(this).popBackStack()
    }

    private fun onContentScrollChanged(
        it: ButtonPanelBinding,
        scrollView: NestedScrollView,
        _ns: NestedScrollView,
        _sX: Int,
        _sY: Int,
        _oX: Int,
        _oY: Int
    ) = with(it) {
        // True when the content has scrolled away from the top. For example, 10 px down marks the
        // toolbar container selected, and back at 0 clears it.
        val canScrollVertically = scrollView.canScrollVertically(-1)
        if (canScrollVertically) {
            container.isSelected = true
        } else {
            container.isSelected = false
        }
    }

    private fun onOpenAppSettingsClicked(view: View) {
        openAppNotificationSettings()
    }

    private fun onNotificationFiltersClicked(view: View) {
        // Only reachable while notifications are on, because the row is clickable only then.
        navigateIfCurrent(
            NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToNotificationFiltersFragment(),
            R.id.notificationSettingsFragment
        )
    }

    private fun trackPage() {
        // Records one page view each time the view is created.
        tracker.trackPageEvent(PageName.PAGE_NOTIFICATION, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Throwable is Serializable, and a null value is stored as null when there is no pending
        // error.
        outState.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }
}
