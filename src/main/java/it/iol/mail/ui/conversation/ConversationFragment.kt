/*
 * Shows a settings screen that turns conversation threading on or off for all active accounts at
 * once or for each account separately. The activity-scoped MainViewModel supplies the active
 * users, and each time that list is emitted the per-user rows in SettingEnabledAdapter are rebuilt
 * and the global switch is re-armed. A change from a row goes to onSettingEnabledUser, and a
 * change from the global switch goes to onCheckedChanged. Both send the new value to the
 * fragment-scoped ConversationViewModel to be stored and also write it into MainViewModel's
 * _isThreadEnable.
 */
package it.iol.mail.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.trackPageEvent
import app.databinding.ConversationBinding
import app.splitinstall.AppUtils
import app.tracking2.PageName
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.conversation.adapter.SettingEnabledAdapter
import it.iol.mail.ui.conversation.util.SettingEnabledInterface
import it.iol.mail.ui.conversation.util.UserSettingItem
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.SwitchCustomColor
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import transition.FadeTransition

/**
 * Acts as the adapter's per-user callback through SettingEnabledInterface and as the global
 * switch's listener, which passes back the user list it was given along with the new state.
 */
class ConversationFragment : BaseFragment(),
    SettingEnabledInterface,
    SwitchCustomColor.CustomOnCheckedChangeListener {
    lateinit var binding: ConversationBinding
    private lateinit var userAdapter: SettingEnabledAdapter
    /**
     * Assigned inside onCreateView before the allUsersActive observer is registered, so the
     * observer can always use it.
     */
    private lateinit var globalThreadEnabledBtn: SwitchCustomColor

    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to this fragment, while mainViewModel below is scoped to the host activity and so is
     * shared with other fragments of that activity.
     */
    private val viewModel: ConversationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ConversationViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    /**
     * Stores the choice for one user only, yet sets the shared _isThreadEnable flag to that single
     * user's value.
     */
    override fun onSettingEnabledUser(userId: Long, isEnabled: Boolean) {
        viewModel.updateThreadEnabledUser(userId, isEnabled)
        mainViewModel._isThreadEnable.value = isEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching, and binding.root is returned by
        // onCreateView.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_conversation, null, false
        )
        // Needed so LiveData used in the layout's binding expressions is observed and refreshes
        // the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.toolbar.also { toolbar ->
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                toolbar.container.setPadding(0, it, 0, 0)
            }
            // The toolbar is highlighted while the content is scrolled away from the top
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                toolbar.container.isSelected = scrollView.canScrollVertically(-1)
            })

            globalThreadEnabledBtn = binding.switchControl

            val titleTextWrapper = getString(R.string.conversation_label0)
            toolbar.title.text = titleTextWrapper
            binding.subjectText.text = getString(R.string.conversation_label1)
            binding.titleText.apply {
                text = getString(R.string.conversation_btn_group_messages)
            }

            toolbar.icon.setOnClickListener { AppUtils.getNavController(this).navigateUp() }
        }

        userAdapter = SettingEnabledAdapter(this@ConversationFragment)
        binding.messagesList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // With no item animator, resubmitting the list on each emission updates rows without
            // change animations.
            itemAnimator = null
            adapter = userAdapter
        }
        // Runs on every emission of active users, for example after a toggle has been stored, and
        // keeps the rows and the switch in line with the stored data.
        mainViewModel.allUsersActive.observe(viewLifecycleOwner) { userList ->
            val userSettingItems = userList.map { user ->
                UserSettingItem(
                    user.id,
                    user.email,
                    user.threadEnabled
                )
            }
            userAdapter.submitList(userSettingItems)

            // Registered again on each emission so a later global toggle applies to the current
            // user list and not a stale one.
            globalThreadEnabledBtn.setOnCheckedChangeListener(
                this,
                userList,
            )
            // Checked when at least one user has threading on, e.g. users with false, true, false
            // give checked.
            globalThreadEnabledBtn.silentlySetChecked(
                isChecked = userList.any { it.threadEnabled },
                users = userList,
            )
        }
        // Sends the page-view event each time the view is created.
        trackPage()


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the status bar style from the last saved dark-mode flag.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    /**
     * Applies the new state to every user id in the list handed over at registration, then mirrors
     * it into the shared flag.
     */
    override fun onCheckedChanged(users: List<User>, isChecked: Boolean) {
        viewModel.updateGlobalThreadEnabled(isChecked, userIds = users.map { it.id })
        mainViewModel._isThreadEnable.value = isChecked
    }

    private fun trackPage() {
        tracker.trackPageEvent(PageName.PAGE_THREAD, null)
    }

}
