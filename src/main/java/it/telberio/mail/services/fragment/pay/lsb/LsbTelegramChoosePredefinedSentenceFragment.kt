/*
 * Shows a screen where a sentence is chosen from a list or typed into a field, with a counter
 * under the field that is refreshed on every edit. The view binding is created in
 * createContentView, used in onViewCreated to set up the toolbar, the confirm button, the text
 * watcher and the observers of the fragment-scoped view model, and released in onDestroyView. The
 * nested handler classes write the selection into that view model. SentenceToggleHandler stores a
 * sentence directly and clears the index-based choice, while SentenceSelectionHandler looks the
 * sentence up by index.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import adapter.SentenceAdapter
import adapter.SentenceSelectionAdapter

import it.telberio.mail.services.databinding.FragmentLsbTelegramChoosePredefinedSentencesBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.addHorizontalStandardToolBar
import it.telberio.virgiliomailapp.R

import java.util.TimerTask

import viewmodel.LsbTelegramAddContentViewModelProvider
import viewmodel.LsbTelegramChoosePredefinedSentenceViewModel

class LsbTelegramChoosePredefinedSentenceFragment:
    RestFragment() {


    // Shared with the other steps of the flow through the activity
    private val recipientsViewModel: LsbTelegramAddContentViewModelProvider by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment, so this model is recreated together with the fragment, unlike the
     * activity-scoped model above.
     */
    private val sentencesViewModel: LsbTelegramChoosePredefinedSentenceViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): LsbTelegramChoosePredefinedSentenceViewModel {
        return sentencesViewModel
    }

    /**
     * Non-null only between createContentView and onDestroyView; any !! read outside that window
     * throws.
     */
    var binding: FragmentLsbTelegramChoosePredefinedSentencesBinding? = null
    lateinit var sentenceAdapter: SentenceAdapter
    lateinit var sentenceSelectionAdapter: SentenceSelectionAdapter


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLsbTelegramChoosePredefinedSentencesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // stays alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on createContentView having run first, because the !! throws a
        // NullPointerException otherwise.
        binding!!.let {  binding ->
            binding.appBarBinding.toolbar.addHorizontalStandardToolBar(this, R.string.lsb_telegram_choose_predefined_sentence_toolbar_title)
            with(binding.footerBinding.button) {
                setText(R.string.strBtnConfirm)
                visibility = View.VISIBLE
            }

            getViewModel().getAllSentencesUseCase.observe(
                viewLifecycleOwner, SentenceListObserver(this)
            )

            // Starts the load after the observer is registered, and the result reaches the screen
            // through SentenceListObserver.
            getViewModel().getAllSentences()

            binding.footerBinding.button.setOnClickListener(
                ConfirmClickListener(this)
            )

            // The watcher fires only after an edit, so the counter is not set until the text
            // changes for the first time.
            binding.sentenceEditText.addTextChangedListener(CharCounterWatcher(binding))

            getViewModel().sentence.observe(
                viewLifecycleOwner, SentenceChangeObserver(
                    this
                )
            )

            getViewModel().error.observe(viewLifecycleOwner, ErrorObserver(this))

        }
    }

    private class CharCounterWatcher(
        private val binding: FragmentLsbTelegramChoosePredefinedSentencesBinding
    ): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Shows the counter computed from the current text
            binding.wordCountTextView.text = MediaSessionCompat.D0(s.toString()).toString()
        }

    }

    // Hands the binding update over to the UI thread
    class UiUpdateTask(
        private val fragment: LsbTelegramChoosePredefinedSentenceFragment,
        private val binding: FragmentLsbTelegramChoosePredefinedSentencesBinding
    ): TimerTask(){
        /**
         * Runs on the timer's background thread, so the view update is posted to the main thread;
         * requireActivity throws IllegalStateException if the fragment is no longer attached when
         * the timer fires.
         */
        override fun run() {
            fragment.requireActivity().runOnUiThread(BindingUpdateRunnable(binding))
        }
    }

    // Stores or clears the toggled sentence and resets the one picked by index
    class SentenceToggleHandler(private val fragment: LsbTelegramChoosePredefinedSentenceFragment) :
        Function2<String, Boolean, Unit> {
        /**
         * Example: invoke("Hi", true) leaves selectedSentence as "Hi", chosenSentence null and
         * sentenceSelected true, while invoke("Hi", false) leaves selectedSentence null and
         * sentenceSelected false.
         */
        override fun invoke(sentence: String, newValue: Boolean) {
            with(fragment.getViewModel()) {
                selectedSentence =
                    if (newValue)
                        sentence
                    else
                        null
                // Setting value directly must happen on the main thread, unlike the postValue used
                // by SentenceSelectionHandler.
                chosenSentence.value = null
                sentenceSelected.value = newValue
            }
        }

    }

    // Publishes the sentence at the selected index, or null when deselected
    class SentenceSelectionHandler(
        private val fragment: LsbTelegramChoosePredefinedSentenceFragment,
        private val sentences: List<String>
    ): Function2<Int, Boolean, Unit>{
        /**
         * postValue makes this callable from any thread, but observers get the value later, on the
         * main thread. Example: with sentences ["A", "B"], invoke(1, true) publishes "B" and
         * invoke(1, false) publishes null. An index outside the list throws
         * IndexOutOfBoundsException only when newValue is true, because the list is read only in
         * that branch.
         */
        override fun invoke(index: Int, newValue: Boolean) {
            with(fragment.getViewModel()) {
                chosenSentence.postValue(
                    if (newValue)
                        sentences[index]
                    else
                        null
                )
            }
        }

    }
}
