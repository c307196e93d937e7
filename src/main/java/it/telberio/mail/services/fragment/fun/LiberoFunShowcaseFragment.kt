/*
 * Drives a showcase screen. It inflates the layout, sets up the app bar and registers five
 * observers for state, result, error, items and price. On first creation it shows the content
 * group and passes a new ShowcaseLoadCoroutine, together with the view model's dispatcher, to a
 * launching helper. A restored fragment does neither and relies on the observers re-delivering the
 * view model's current values. splitPrice turns a float into separate integer and decimal strings
 * for display.
 */
package it.telberio.mail.services.fragment.`fun`

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.mail.services.ui.fragment.liberofun.ShowcaseErrorObserver
import app.mail.services.ui.fragment.liberofun.ShowcaseItemsObserver
import app.mail.services.ui.fragment.liberofun.ShowcasePriceObserver
import app.mail.services.ui.fragment.liberofun.ShowcaseResultObserver
import app.mail.services.ui.fragment.liberofun.ShowcaseStateObserver
import funviewmodel.LiberoFunShowcaseViewModel
import it.telberio.mail.services.databinding.FragmentLiberoFunShowcaseBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.virgiliomailapp.R
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

class LiberoFunShowcaseFragment : RestFragment<LiberoFunShowcaseViewModel>() {
    /**
     * Valid only between createContentView and onDestroyView; the binding!! calls below depend on
     * that window.
     */
    private var binding : FragmentLiberoFunShowcaseBinding? = null
    override val viewModel : LiberoFunShowcaseViewModel by viewModels { viewModelFactory }
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = FragmentLiberoFunShowcaseBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() : Unit = super.onDestroyView().also {
        binding = null
    }

    @SuppressLint
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init app bar
        AppBar.setup(binding!!.appBar.toolbar, this, R.string.screen_name_liberoFunShowcaseFragment)

        // init view models observers
        viewModel.showcaseState.observe(viewLifecycleOwner, ShowcaseStateObserver(this))
        // Each stream gets its own observer bound to viewLifecycleOwner, so all five stop when the
        // view is destroyed.
        viewModel.showcaseResult.observe(viewLifecycleOwner, ShowcaseResultObserver(this))
        viewModel.showcaseError.observe(viewLifecycleOwner, ShowcaseErrorObserver(this))
        viewModel.showcaseItems.observe(viewLifecycleOwner, ShowcaseItemsObserver(this))
        viewModel.showcasePrice.observe(viewLifecycleOwner, ShowcasePriceObserver(this))

        // only on first creation, not when restoring state
        if (savedInstanceState == null) {
            // The group is made visible only when the load is started here; after a restore its
            // visibility is left as the layout or observers set it.
            binding!!.group.visibility = View.VISIBLE
            val showcaseViewModel = viewModel
            TypeUtilsKt.R0(MediaSessionCompat.t1(showcaseViewModel), showcaseViewModel.dispatcher, null,
                LiberoFunShowcaseViewModel.ShowcaseLoadCoroutine(showcaseViewModel, null), 2, null)
        }
    }

    /**
     * Formats with two decimals in the default locale and then turns a comma separator into a dot
     * so the split works either way, e.g. 12.5f gives "12,50" or "12.50", which becomes "12.50"
     * and yields ("12", "50"); 3f yields ("3", "00").
     */
    fun splitPrice(price : Float) : Pair<String, String> {
        val integerPriceString = String.format("%.2f", price)
            .replace(",", ".")
        val priceSplit = integerPriceString.split(".")
        // The fallbacks "0" and "00" apply only when the split gives fewer parts than the index
        // asked for.
        val integerPart = priceSplit.elementAtOrElse(ZERO_INDEX) { "0" }
        val decimalPart = priceSplit.elementAtOrElse(1) { "00" }
        return Pair(integerPart, decimalPart)
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
