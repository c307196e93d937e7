/*
 * Shows one step of a tutorial. newInstance packs the whole step list and an index into the
 * fragment's arguments, and onViewCreated reads them back to fill the icon, title and subtitle.
 * The binding is created in onCreateView and first used in onViewCreated, so the view must exist
 * before the step is drawn. The status bar style follows the last stored dark-mode status.
 */
package it.iol.mail.ui.tutorial.adapter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.IconTitleBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment

class SinglePageTutorialFragment : BaseFragment() {
    private lateinit var binding: IconTitleBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent and is not attached here; the fragment attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.single_page_tutorial,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //take data from arguments and populate view data
        arguments?.let {
            val position = it.getInt(TUTORIAL_POSITION)
            // Every page gets the same full list and picks its own entry by index, so position
            // must lie within the list's bounds.
            val totalStepsList = it.get(TUTORIAL_TOTAL_STEPS) as ArrayList<TutorialStepModel>
            val resources: Resources = requireContext().resources
            // For example, position 2 takes the image, title and message of the third step.
            val drawable = ResourcesCompat.getDrawable(resources, totalStepsList[position].imageTutorialResId, null)
            binding.icon.setImageDrawable(drawable)
            binding.title.text = totalStepsList[position].titleTutorial
            binding.subtitle.text = totalStepsList[position].messageTutorial
        }
    }

    companion object {
        private const val TUTORIAL_TOTAL_STEPS = "tutorial_total_steps"
        private const val TUTORIAL_POSITION = "tutorial_position"
        /**
         * Both values go into the arguments Bundle, which onViewCreated later reads.
         */
        fun newInstance(totalSteps: ArrayList<TutorialStepModel>, position: Int): SinglePageTutorialFragment {
            val singlePageTutorialFragment = SinglePageTutorialFragment()
            singlePageTutorialFragment.arguments = bundleOf(
                TUTORIAL_TOTAL_STEPS to totalSteps,
                TUTORIAL_POSITION to position
            )
            return singlePageTutorialFragment
        }
    }
}
