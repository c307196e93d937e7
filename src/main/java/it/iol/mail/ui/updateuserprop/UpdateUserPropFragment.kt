/*
 * Lets the user edit one account property, picked by the navigation argument type: the signature
 * (0) or the display name (1). onCreate stores the type, and onCreateView sets the labels and the
 * tracked page for it. onCreateView also fills the input from the current user in the
 * activity-scoped MainViewModel. onDestroy sends the input text back through updateUserProp. The
 * Enter key and the toolbar icon both navigate up; leaving the screen ends in onDestroy, which
 * does the save.
 */
package it.iol.mail.ui.updateuserprop

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.iol.mail.extension.hideKeyboard
import app.analytics.trackPageEvent
import app.databinding.SearchFieldBinding
import app.tracking2.PageName
import com.google.android.material.transition.MaterialElevationScale
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import kotlin.properties.Delegates

class UpdateUserPropFragment : BaseFragment() {
    private lateinit var binding: SearchFieldBinding
    internal lateinit var property: AutoCompleteTextViewCustomColor
    /**
     * Scoped to the activity, so this is the same instance that other fragments of that activity
     * use; it is created on first access.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }
    @Inject
    lateinit var tracker: Tracker

    private val args: UpdateUserPropFragmentArgs by navArgs()

    /**
     * Reading this before onCreate assigns it throws, because of the notNull delegate.
     */
    private var currentType: Int by Delegates.notNull()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialElevationScale(true)
        exitTransition = MaterialElevationScale(false)
        // onCreate runs before onCreateView, so the view code below always sees the type already
        // set.
        currentType = args.type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_user_prop,
            null,
            false
        )
        binding.lifecycleOwner = this
        val includeToolbar = binding.includedToolbar

        // The status bar height becomes the toolbar's top padding, so the toolbar sits below the
        // status bar.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner, {
            includeToolbar.container.setPadding(0, it, 0, 0)
        })

        property = binding.autoCompleteInput
        // Only the key-down of Enter is handled; returning true consumes it so the field does not
        // receive it.
        property.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                findNavController().navigateUp()
                true
            } else {
                false
            }
        }

        //set title and text
        val title = includeToolbar.title
        // A type other than 0 or 1 leaves the title and label unset and tracks no page.
        if (currentType == TYPE_SIGNATURE) {
            title.text = getString(R.string.update_user_prop_signature_label0)
            binding.textLabel.text = getString(R.string.update_user_prop_signature_label1)
            trackPage(PageName.PAGE_ACCOUNT_SIGN)
        } else if (currentType == TYPE_DISPLAYNAME) {
            title.text = getString(R.string.update_user_prop_displayname_label0)
            binding.textLabel.text = getString(R.string.update_user_prop_displayname_label1)
            trackPage(PageName.PAGE_ACCOUNT_NAME)
        }
        includeToolbar.icon.setOnClickListener { findNavController().navigateUp() }

        val scrollView = binding.scrollView
        // The toolbar is marked selected while the content can still scroll up, that is, once it
        // has moved away from the top.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val canScrollVertically = scrollView.canScrollVertically(-1)
            includeToolbar.container.isSelected = canScrollVertically
        }

        mainViewModel.currentUser.observe(viewLifecycleOwner, {
            // The field is filled only when there is no saved state, so re-creating the screen
            // does not overwrite the user's edits with the stored value.
            if (savedInstanceState == null) {
                if (currentType == TYPE_SIGNATURE) {
                    property.setText(it.getUserSignature(requireContext()))
                } else if (currentType == TYPE_DISPLAYNAME) {
                    property.setText(it.userName)
                }
            }
        })

        return binding.root
    }

    override fun onDestroy() {
        //update user data when user return to prev screen

        val nameSurname = property.text.toString()

        // The same text is sent for either type; the type argument tells updateUserProp which
        // property to change.
        mainViewModel.updateUserProp(requireContext(), currentType, nameSurname)

        //hide keyboard
        hideKeyboard()

        super.onDestroy()
    }

    private fun trackPage(pageName: PageName) {
        // The page is tracked with null as the second argument.
        tracker.trackPageEvent(pageName, null)
    }


    companion object {
        const val TYPE_SIGNATURE = 0
        const val TYPE_DISPLAYNAME = 1
    }
}
