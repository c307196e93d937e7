/*
 * Lists contacts so one can be picked as a message recipient. The navigation argument `code` is an
 * index into Message.RecipientType, decoded in onCreate. onCreateView inflates the layout, stores
 * the toolbar, observes the contacts list and starts loading. onActivityCreated then installs that
 * toolbar as the action bar with a close icon. A click passes the recipient and its type to the
 * activity-scoped MainViewModel and pops this screen.
 */
package it.iol.mail.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.melletix.k9.mail.Message
import com.google.android.material.appbar.AppBarLayout
import app.attachment.ContactImageLoader
import app.attachment.RecipientClickListener
import app.databinding.FolderListBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.RecipientSelectView
import javax.inject.Inject
import transition.FadeTransition
import extensions.applyCustomColor

class ContactsFragment : BaseFragment(), RecipientClickListener {
    lateinit var binding : FolderListBinding

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel: ContactsViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(ContactsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the chosen contact outlives this fragment and reaches the screen
     * below it on the back stack.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(MainViewModel::class.java)
    }

    private lateinit var toolbar: Toolbar
    private lateinit var adapter: EmailContactsAdapter
    private lateinit var receivedCode: Message.RecipientType
    @Inject lateinit var contactImageBuilder: ContactImageLoader
    private val args: ContactsFragmentArgs by navArgs()
    /**
     * Runs after onCreateView, so the lateinit toolbar is already assigned here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mainActivity = requireActivity() as AppCompatActivity
        mainActivity.setSupportActionBar(toolbar)
        val actionBar = mainActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)

            actionBar.setHomeButtonEnabled(true)
            val closeIcon = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.ic_toolbar_close,
                null
            )
            closeIcon?.let {
                it.applyCustomColor(requireContext())
            }
            actionBar.setHomeAsUpIndicator(closeIcon)
        }
        // Light status bar for every saved theme except pearl gray.
        setupStatusBarLight(Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        // `code` is used as an enum ordinal: 0 gives the first RecipientType, and an index outside
        // values() throws ArrayIndexOutOfBoundsException.
        receivedCode = args.code.let { Message.RecipientType.values()[it] }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FolderListBinding.inflate(inflater)
        binding.lifecycleOwner = this
        toolbar = binding.toolbar
        // Push the toolbar below the status bar
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { height ->
            val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
            // The top margin equals the reported status bar height and is reapplied each time that
            // height changes.
            layoutParams.setMargins(0, height, 0, 0)
            toolbar.layoutParams = layoutParams
        }

        val recyclerView = binding.recyclerView
        binding.titleText.text = getString(R.string.contacts_label0)
        binding.subtitleText.text = getString(R.string.contacts_no_contacts_label)
        // The adapter gets the fragment's lifecycle scope for avatar loads and this fragment as
        // its click listener.
        adapter = EmailContactsAdapter(contactImageBuilder, lifecycle.coroutineScope, this)
        recyclerView.layoutManager = LinearLayoutManager(this.getContext())
        recyclerView.adapter = adapter
        // An empty list shows the container view and a non-empty one hides it; the list is
        // submitted to the adapter either way.
        viewModel.contactsList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }
            adapter.submitList(it)
        }
        // Loading starts on every view creation, and results arrive through the contactsList
        // observer above.
        viewModel.getContacts(requireContext().contentResolver)
        return binding.root
    }

    /**
     * Hands over the recipient together with the decoded recipient type, then closes this screen.
     */
    override fun onRecipientClick(recipient: RecipientSelectView.Recipient) {
        mainViewModel.addContactToInsert(receivedCode, recipient)
        findNavController().popBackStack()
    }
}
