/*
 * Shows the services showcase as a vertical card list. The view model downloads the cards and
 * publishes them through cardListLiveData, which the fragment feeds to a ShowcaseAdapter. The
 * binding is set in createContentView and cleared in onDestroyView.
 */
package it.telberio.mail.services.fragment.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseDialogFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.adapter.showcase.ShowcaseAdapter
import app.databinding2.ProfileHeaderBinding
import kotlinx.coroutines.launch
import showcase3.ShowcaseViewModel
import showcase3.downloadShowcaseCard

/**
 * The services' main showcase: one card a product (PEC, business domain, Mail Plus, pay, club).
 */
class ShowcaseFragment : BaseDialogFragment() {

    override val viewModel: ShowcaseViewModel by viewModels { viewModelFactory }

    /** The mapper's binding of fragment_showcase. */
    var binding: ProfileHeaderBinding? = null
        private set

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_showcase, parent, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no cards; the three handlers each receive this fragment.
        val adapter = ShowcaseAdapter(
            viewLifecycleOwner, emptyList(), accountInfoHolder,
            ShowcaseDataHandler(this), ShowcaseWebViewOpener(this), ShowcaseBrandHandler(this)
        )
        // binding!! throws if createContentView has not set it by now.
        binding!!.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recycler.adapter = adapter
        viewModel.cardListLiveData.observe(viewLifecycleOwner) { cards ->
            adapter.cards = cards
            // The whole list is redrawn on every emission.
            adapter.notifyDataSetChanged()
        }
        // Only on first creation; a fragment restored from saved state starts no new download.
        if (savedInstanceState == null) {
            // Runs in viewModelScope on mainContext, so the download is tied to the view model
            // rather than to the view.
            viewModel.viewModelScope.launch(viewModel.mainContext) { viewModel.downloadShowcaseCard() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding stays null until the next createContentView.
        binding = null
    }
}
