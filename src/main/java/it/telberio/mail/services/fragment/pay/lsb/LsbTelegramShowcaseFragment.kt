/*
 * Shows a screen with two cards, each given its own click listener holding this fragment, backed
 * by a view model shared across the activity. The binding lives from createContentView to
 * onDestroyView. onStop wipes the shared content selection so it does not outlive this screen.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import it.telberio.mail.services.databinding.FragmentLsbTelegramShowcaseBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.virgiliomailapp.R
import viewmodel.LsbTelegramAddContentViewModelProvider

internal class LsbTelegramShowcaseFragment : RestFragment() {

    private val showcaseViewModelLazy =
        activityViewModels<LsbTelegramAddContentViewModelProvider> { viewModelFactory }

    private var binding: FragmentLsbTelegramShowcaseBinding? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLsbTelegramShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Clear the shared content selection and publish the emptied list
        val model = getViewModel()
        // Because the view model is activity-scoped, this runs on every stop, including when the
        // app goes to the background, and other fragments reading selectedContent then see null.
        model.selectedContent = null
        model.contents.clear()
        if (model.contents.isEmpty()) {
            // Assigning the same list instance still notifies active observers, so they redraw
            // from the now empty list.
            model.contentsLiveData.value = model.contents
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val v = binding!!

        val toolbar = v.appBar.toolbar
        AppBar.setup(toolbar, this, R.string.lsb_telegram_showcase_toolbar_title)

        v.telegramCardView.setOnClickListener(
            ShowcaseContinueListener(this)
        )

        v.flowerTelegramCardView.setOnClickListener(
            ShowcaseBackListener(this)
        )
    }

    override fun getViewModel(): LsbTelegramAddContentViewModelProvider = showcaseViewModelLazy.value

    companion object {
        const val STATE_NONE = 0
    }
}
