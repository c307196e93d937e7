/*
 * Provides the shared base for club showcase screens: brand grids and timed refresh loops.
 * populateBrandRows rebuilds a LinearLayout as rows of two brand images. restartImgJob and
 * subclasses keep one coroutine each in imgJob and productSliderJob. A lifecycle observer added in
 * onViewCreated cancels both when the view is destroyed, since MainScope is not tied to the
 * fragment.
 */
package app.club2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding2.ImagePairBinding
import app.ui.BaseDialogFragment2
import club.dorreria.LiberoClubAbstractShowcaseViewModel
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ClubBrand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import ui.ImageLoader

abstract class ClubShowcaseAbstractFragment : BaseDialogFragment2() {

    /**
     * Set by subclasses; ShowcaseRefreshListener casts it to MainScreenBinding. Cleared in
     * onDestroyView so the old view can be released.
     */
    var binding: ViewDataBinding? = null
    val brandLimit = 130
    var imgJob: Job? = null
    var productSliderJob: Job? = null

    fun populateBrandRows(
        brands: List<ClubBrand>,
        target: LinearLayout,
        onClick: (Int) -> Unit
    ) {
        // Clearing first lets the method be called again without duplicating rows.
        target.removeAllViews()
        // Each row shows two brands side by side
        for (idx in brands.indices step 2) {
            val primaryBrand = brands[idx]
            // With an odd count the last row has no second brand. For example, 5 brands give rows
            // (0,1), (2,3) and (4, none).
            val secondaryBrand = brands.getOrNull(idx + 1)
            // The inflater is cloned with the app theme so the row views are styled with
            // Theme_MailServices.
            val inflater = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .cloneInContext(ContextThemeWrapper(activity, R.style.Theme_MailServices))
            val binding = ImagePairBinding.inflate(inflater, target, false)

            ImageLoader.loadImageWithDefaultPlaceholder(binding.imgPrimary, primaryBrand.fullImageUrl)
            binding.imgPrimary.setOnClickListener { onClick(primaryBrand.id) }

            if (secondaryBrand != null) {
                binding.imgSecondary.visibility = View.VISIBLE
                ImageLoader.loadImageWithPlaceholder(binding.imgSecondary, secondaryBrand.fullImageUrl, R.drawable.placeholder_square_image)
                binding.imgSecondary.setOnClickListener { onClick(secondaryBrand.id) }
            } else {
                // INVISIBLE keeps the second slot's space in the row, unlike GONE.
                binding.imgSecondary.visibility = View.INVISIBLE
            }
            binding.executePendingBindings()
            target.addView(binding.root)
        }
    }

    /**
     * The interval is read once per call, in seconds; a timer of 5 waits 5000 ms before each
     * update, and the first update comes only after the first wait. If timer is null the loop
     * never runs and the job ends at once. Any earlier job is cancelled first, so only one loop is
     * active.
     */
    fun restartImgJob(updateImgAction: () -> Unit) {
        val ttl = viewModel.clubSettings.refreshBannersInterval().timer
        imgJob?.cancel()
        imgJob = MainScope().launch {
            Timber.d("start img job")
            while (ttl != null) {
                delay(ttl.toLong() * 1000)
                withContext(Dispatchers.Main) { updateImgAction() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing the view lifecycle, not the fragment's, stops the jobs when the view goes,
        // even if the fragment remains.
        viewLifecycleOwner.lifecycle.addObserver(refreshImgJobLifeCycle)
    }

    // Stops the refresh jobs together with the view
    private val refreshImgJobLifeCycle: LifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                imgJob?.cancel()
                productSliderJob?.cancel()
            }
        }

    /**
     * Supplies clubSettings, which holds the refresh interval used by restartImgJob and by
     * ShowcaseRefreshListener.
     */
    abstract val viewModel: LiberoClubAbstractShowcaseViewModel
}
