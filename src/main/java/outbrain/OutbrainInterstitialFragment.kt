/*
 * Shows one recommendation in a bottom-sheet dialog whose close button stays hidden until a
 * countdown ends. The dialog gets a show listener, the root view a layout listener and a key
 * listener, and each inner view a click listener built from the fragment and an integer. The
 * recommendation must be set before the view is created, or restored from saved state, because
 * onViewCreated dereferences it with !!.
 */
package outbrain

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import binder.RecommendationBinder
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.OutbrainInterstitialBinding
import it.iol.mail.ui.addoreditfolder.ClickDispatcher
import it.iol.mail.ui.addoreditfolder.DispatchClickListener
import it.iol.mail.ui.advancedsearch.NavigationClickListener
import it.iol.mail.ui.appearance.AppearanceClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listener.ClickListener
import entities.Recommendation
import textfield.FieldClickListener
import util.safeFlow

/**
 * A fragment for the interstitial view of an outbrain recommendation.
 */
class OutbrainInterstitialFragment :
    BottomSheetDialogFragment() {
    /**
     * Read with !! in onViewCreated, so it must be non-null by then; it is saved on state save and
     * read back on recreation.
     */
    var recommendation: Recommendation? = null
    /**
     * Set to true only when the countdown reaches zero, and never reset here.
     */
    var timerFinished = false
    /**
     * Holds the view binding between onCreateView and onDestroyView and is null outside that
     * window.
     */
    var binding: OutbrainInterstitialBinding? = null

    val countdownSeconds = 5

    // Emits 0..5, waiting one second before each value.
    val timerFlow = (0..5)
        .asFlow()
        .onEach { delay(1_000) }

    /**
     * Builds the bottom-sheet dialog and hands the fragment to the listener run when it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(
                OutbrainShowListener(
                    this@OutbrainInterstitialFragment
                )
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            OutbrainInterstitialBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("outbrain_rec", recommendation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            val b = savedInstanceState.getSerializable("outbrain_rec")
            if (b != null) {
                recommendation = b as Recommendation
            }
        }

        // The close button becomes usable once the countdown has ended.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // Each emission follows a one-second delay, so interval 5 arrives about six seconds in
            // and gives timerValue 5 - 5 = 0, the only value that shows and enables the close
            // button.
            timerFlow.collect { interval ->
                val timerValue = countdownSeconds - interval
                if (timerValue == 0) {
                    timerFinished = true
                    timerFlow.safeFlow()
                    with(binding!!) {
                        closeButton.isClickable = true
                        closeButton.visibility = View.VISIBLE
                    }
                }
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(
            OutbrainLayoutListener(
                this
            )
        )
        // This local copy shadows the property, so the rest of the method works on a non-null
        // binding.
        val binding = binding!!
        RecommendationBinder.bind(binding.outbrainFrameLayout, recommendation)

        binding.closeButton.setOnClickListener(AppearanceClickListener(this, 20))
        binding.logoView.setOnClickListener(ClickListener(this, 19))
        binding.titleView.setOnClickListener(NavigationClickListener(this, 19))
        binding.descriptionView.setOnClickListener(ClickDispatcher(this, 20))
        binding.imageView.setOnClickListener(FieldClickListener(this, 19))
        binding.adchoicesLogo.setOnClickListener(DispatchClickListener(this, 14))

        val context = requireActivity()
        // The request manager is taken for the host activity, so the image load follows that
        // activity's lifecycle.
        Glide.get(context).requestManagerRetriever.get(context).load(recommendation!!.adInfo.url)
            .into(binding.imageView)
        binding.titleView.text = recommendation!!.link
        binding.descriptionView.text = recommendation!!.content
        // The root view must be focusable and focused for the key listener set next to receive key
        // events.
        this.view?.isFocusableInTouchMode = true
        this.view?.requestFocus()
        this.view?.setOnKeyListener(OutbrainKeyListener())
    }

}
