/*
 * Builds the account-management screen from an inflated binding, filling its labels from string
 * resources and wiring its views to navigation actions tied to this fragment's destination id.
 * Live data comes from the activity-scoped MainViewModel. statusBarHeight pads the toolbar, and
 * currentUser fills in the email, display name, signature, theme name and avatar, and decides
 * whether advanced settings can be opened. The binding exists only between onCreateView and
 * onDestroyView, and the observers use viewLifecycleOwner, so they stop when the view goes away.
 * Logout runs only after a confirmation dialog.
 */
package it.iol.mail.ui.handleaccount

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.databinding.MessageActionsBinding
import app.analytics.trackPageEvent
import it.iol.mail.extension.createTwoButtonDialog
import it.iol.mail.extension.navigateIfCurrent
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.ui.ThemeColorResolver
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.tracking2.PageName
import transition.FadeTransition

/**
 * Handle user account preferences
 */
class HandleAccountFragment : BaseFragment() {

    @Inject
    lateinit var accountUiModelMapper: AccountUiModelMapper

    /**
     * Set by injection and read by trackPage, so it must be set before onCreateView runs.
     */
    @Inject
    lateinit var tracker: Tracker

    /**
     * Fetched with requireActivity(), so this screen shares one MainViewModel with the activity's
     * other fragments. The lazy lookup waits until first use, because requireActivity throws if
     * the fragment is not attached yet.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    private var _binding: MessageActionsBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets the backing field
     * back to null.
     */
    private val binding get() = _binding!!

    /**
     * Sends the page event with null as its second argument.
     */
    private fun trackPage(page: PageName) {
        tracker.trackPageEvent(page, null)
    }

    /**
     * Passing null for all four positions removes every compound drawable, including the button's
     * icon.
     */
    private fun hideDrawable(button: Button) {
        button.setCompoundDrawables(null, null, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transitions are assigned in onCreate so they are in place before any fragment
        // transaction that shows or hides this screen.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MessageActionsBinding.inflate(inflater, null, false)
        // Gives the layout's binding expressions a reference to this fragment.
        binding.mainFragment = this
        val includedBinding = binding.includedBinding
        // Reruns on each height change, keeping the toolbar container below the status bar.
        mainViewModel.statusBarHeight.observe(
            viewLifecycleOwner,
            Observer { height: Int ->
                includedBinding.container.setPadding(0, height, 0, 0)
            })

        // Binding field names do not match what the views do here, so these locals give each view
        // the role used in the listeners below.
        val advancedOptions = binding.primaryButton
        val logout = binding.titleText
        val displayName = binding.secondaryButton
        val signature = binding.cancelButton
        val userAccount = binding.actionsLayout

        val title = getString(R.string.handle_account_label0)
        includedBinding.title.setText(title)

        val subtitle = getString(R.string.handle_account_label1)
        binding.subtitleText.setText(subtitle)

        val emailTitle = getString(R.string.handle_account_label2)
        binding.labelDescription.setText(emailTitle)

        val emailSubtitle = getString(R.string.handle_account_label3)
        binding.hintText.setText(emailSubtitle)

        val helpText = getString(R.string.handle_account_label4)
        binding.footerText.setText(helpText)

        val advancedOptionsTitle = getString(R.string.handle_account_btn_advanced_settings)
        advancedOptions.setText(advancedOptionsTitle)

        val manageAccountTitle = getString(R.string.handle_account_btn_logout)
        logout.setText(manageAccountTitle)

        userAccount.setOnClickListener({
            // The page is tracked before navigating, so it is recorded even if navigateIfCurrent
            // does not move.
            trackPage(PageName.PAGE_ACCOUNT_IMAGE)
            navigateIfCurrent(
                HandleAccountFragmentDirections.actionHandleAccountFragmentToAccountPhotoDialogFragment(),
                R.id.handleAccountFragment
            )
        })

        // confirmButton and rootLayout open the same destination with arguments -1L and -1.
        binding.confirmButton.setOnClickListener({
            navigateIfCurrent(
                HandleAccountFragmentDirections.actionHandleAccountFragmentToColorFragment(-1L, -1),
                R.id.handleAccountFragment
            )
        })

        binding.rootLayout.setOnClickListener({
            navigateIfCurrent(
                HandleAccountFragmentDirections.actionHandleAccountFragmentToColorFragment(-1L, -1),
                R.id.handleAccountFragment
            )
        })

        logout.setOnClickListener({
            // Tracking happens on tap. mainViewModel.logout() runs only from the dialog's
            // callback, not when the user cancels.
            trackPage(PageName.PAGE_ACCOUNT_LOGOUT)
            createTwoButtonDialog(
                getString(R.string.drawer_alert_logout_title),
                getString(R.string.drawer_alert_logout_message),
                getString(R.string.drawer_alert_logout_ok),
                getString(R.string.drawer_alert_logout_cancel)
            ) {
                mainViewModel.logout()
            }
        })
        displayName.setOnClickListener({
            // Passes 1, while the signature button below passes 0 to the same action.
            navigateIfCurrent(
                HandleAccountFragmentDirections.actionHandleAccountFragmentToNavUpdateUserProp(1),
                R.id.handleAccountFragment
            )
        })
        signature.setOnClickListener({
            navigateIfCurrent(
                HandleAccountFragmentDirections.actionHandleAccountFragmentToNavUpdateUserProp(0),
                R.id.handleAccountFragment
            )
        })

        val iconView = includedBinding.icon
        iconView.setOnClickListener({ findNavController().navigateUp() })

        val scrollView = binding.scrollContainer
        // mark the toolbar as selected while the content can still scroll up
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            includedBinding.container.isSelected = scrollView.canScrollVertically(-1)
        })

        val user = mainViewModel.currentUser
        // Runs on every currentUser emission, so all fields and the advanced-options listener are
        // set again each time.
        user.observe(viewLifecycleOwner, Observer { user: User ->
            // bind data to view
            binding.messageText.setText(user.email)
            val userName = user.userName
            displayName.setText(userName)

            val signatureText = user.getUserSignature(requireContext())
            signature.setText(signatureText)

            val type = user.type
            // Only manual accounts get a listener. Android's setOnClickListener also makes the
            // view clickable again if an earlier emission had turned that off.
            if (type == User.AccountType.TYPE_MANUAL) {
                advancedOptions.setOnClickListener({
                    navigateIfCurrent(
                        HandleAccountFragmentDirections.actionHandleAccountFragmentToNavManualParams(false, null),
                        R.id.handleAccountFragment
                    )
                })
            } else {
                // advanced settings are disabled for other account types
                advancedOptions.setClickable(false)
                val color = ContextCompat.getColor(requireContext(), R.color.gray)
                // Posting defers the styling to a later turn of the UI thread's message queue.
                advancedOptions.post({
                    hideDrawable(advancedOptions)
                    advancedOptions.setTextColor(color)
                })
            }

            // Turns the stored theme color value into a readable name shown in counterText.
            val themeName = ThemeColorResolver.getThemeColorName(
                requireContext(),
                user.themeColor
            )
            binding.counterText.setText(themeName)
            setUserIcon(user)
        })
        // Tracked once for each view creation, not for each user update.
        trackPage(PageName.PAGE_MANAGE_ACCOUNT)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the last saved dark-mode status to choose the status bar's light or dark style.
        val darkModeStatus = Variables.getLastDarkModeStatus(requireContext())
        setupStatusBarLight(darkModeStatus)
    }

    override fun onDestroyView() {
        // Clears the binding before calling super so that no reference to the destroyed view
        // hierarchy is kept.
        _binding = null
        super.onDestroyView()
    }

    private fun setUserIcon(user: User) {
        val emptyUserIcon: View = binding.emptyText
        val userIcon = binding.iconView
        val userBitmap = AccountUiModelMapper.Companion.getUserBitmap(user.avatar)
        AccountUiModelMapper.Companion.extractNameThumb(
            user.name,
            user.email
        )
        // With no avatar bitmap, the bundled small avatar drawable is decoded and shown. Otherwise
        // Glide loads the bitmap. The name-thumbnail view is hidden in both cases.
        if (userBitmap == null) {
            // No avatar
            val avatar = BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_avatar_small)
            // Hide thumb of name
            emptyUserIcon.setVisibility(View.GONE)
            userIcon.setImageBitmap(avatar)
        } else {
            // Hide thumb of name and show image
            emptyUserIcon.setVisibility(View.GONE)
            // Glide ties the request to the image view's context and shows the bitmap cropped to a
            // circle.
            Glide.with(userIcon.getContext()).
            load(userBitmap).
            circleCrop().
            into(userIcon)
        }
    }
}
