/*
 * Runs the first-launch tutorial: an intro screen with continue and skip buttons, then a
 * ViewPager2 of tutorial pages with a row of dot indicators. The view model supplies the step list
 * through LiveData, and the observer builds the dots, the page adapter and the page callback from
 * that list. Back, skip and the cross button share one exit path: mark the tutorial as seen in
 * preferences, ask the activity-scoped MainViewModel to show the power management dialog, then
 * leave through navigateUp. Page views and each selected step are sent to the tracker.
 */
package it.iol.mail.ui.tutorial

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.tracking2.PageName
import it.iol.mail.databinding.FragmentTutorialBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment
import it.iol.mail.ui.tutorial.adapter.TutorialPageTransformer
import it.iol.mail.ui.tutorial.adapter.TutorialStepModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import app.splitinstall.AppUtils
import app.tracking.FlurryEventName
import app.tracking.IOLPageCategories
import app.tracking.IOLPageParameters
import app.tracking.StandardFlurryEvent
import transition.FadeTransition
import it.iol.mail.extension.navigateIfCurrentById
import app.analytics.trackPageEvent

class TutorialFragment: BaseFragment() {

	@Inject
	lateinit var preferencesDataSource: PreferencesDataSource

	@Inject
	lateinit var tracker: Tracker

	private val args: TutorialFragmentArgs by navArgs()

	/**
	 * Scoped to this fragment, so isPreTutorialSkipped outlives view recreation. MainViewModel
	 * below is scoped to the activity, so the dialog request reaches whatever screen the user
	 * returns to.
	 */
	private val viewModel: TutorialViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)
	}
	private val mainViewModel: MainViewModel by lazy {
		ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
	}

	private lateinit var binding: FragmentTutorialBinding

	/**
	 * Adds one ImageView dot per step to stepTutorialPage. Only the first step starts active, and
	 * every dot except the last gets a right margin. The page callback later finds each dot by its
	 * child index, so this order must match the page order.
	 */
	private fun generateTutorialCircleSteps(tutorialSteps: ArrayList<TutorialStepModel>) {

		val paddingDp = 13
		val scale: Float = requireContext().resources.displayMetrics.density
		// Converts 13dp to pixels for the dot spacing; for example, at density 2.0 this gives 26px
		// and at 1.5 it gives 19 after truncation.
		val pixels = (paddingDp * scale).toInt()

		tutorialSteps.forEach { step ->
			val circleStep = ImageView(requireContext())
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			if (step == tutorialSteps[tutorialSteps.size - 1])
				params.rightMargin = 0
			else
				params.rightMargin = pixels

			if (step == tutorialSteps[0]){
				circleStep.setImageDrawable(
					ResourcesCompat.getDrawable(resources, R.drawable.ic_active_tutorial_step, null)
				)
				binding.stepTutorialPage.addView(circleStep)
			} else {
				circleStep.setImageDrawable(
					ResourcesCompat.getDrawable(resources, R.drawable.ic_inactive_tutorial_step, null)
				)
				binding.stepTutorialPage.addView(circleStep)
			}
			circleStep.layoutParams = params
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enterTransition = FadeTransition(enter = true)
		exitTransition = FadeTransition(enter = false)

		// Phones are locked to portrait while the tutorial is shown; onDestroyView hands rotation
		// back through handleRotation on the same phone-only condition.
		if (!isTablet() && !isTabletLand())
			requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		binding = FragmentTutorialBinding.inflate(inflater, container, false)

		// Fills tutorialSteps; the observer below builds the pager only once this list arrives.
		viewModel.prepareTutorialMessages(requireContext())

		// Registered with viewLifecycleOwner, so the back handler is removed together with this
		// view and cannot fire after it.
		val callback: OnBackPressedCallback =
			object : OnBackPressedCallback(true /* enabled by default */) {
				override fun handleOnBackPressed() {
					preferencesDataSource.tutorial = true
					mainViewModel.showPowerManagementDialog()
					navigateUp()
				}
			}
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			callback
		)

		// Let the content draw behind the system bars
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// On API 30 and above, WindowCompat lays the content out behind the bars. Older
			// versions get the same effect from the layout-stable and fullscreen visibility flags.
			WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
			requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		} else {
			requireActivity().window.apply {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
					addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
				}
				decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			}
		}

		// The dots are built before the adapter is set, because PageChangeAdapter indexes into
		// them as soon as the pager reports a scroll.
		viewModel.tutorialSteps.observe(viewLifecycleOwner, { tutorialSteps ->
			generateTutorialCircleSteps(tutorialSteps)
			binding.viewPagerTutorial.adapter = TutorialPageAdapter(tutorialSteps, this)
			binding.viewPagerTutorial.setPageTransformer(TutorialPageTransformer())
			binding.viewPagerTutorial.registerOnPageChangeCallback(PageChangeAdapter())
		})

		binding.apply {
			preTitleTutorial.text = getString(R.string.tutorial_pre_title)
			btnContinuePreTutorial.text = getString(R.string.tutorial_pre_btn_continue)
			btnSkipPreTutorial.text = getString(R.string.tutorial_pre_btn_skip)

			btnContinuePreTutorial.setOnClickListener {
				// Records that the intro was passed, so onActivityCreated can show the pages again
				// after the view is recreated.
				viewModel.isPreTutorialSkipped = true
				preTutorialPageLayout.visibility = View.GONE
				tutorialPages.visibility = View.VISIBLE
			}
			btnSkipPreTutorial.setOnClickListener {
				preferencesDataSource.tutorial = true
				mainViewModel.showPowerManagementDialog()
				navigateUp()
			}
			btnCross.setOnClickListener {
				preferencesDataSource.tutorial = true
				mainViewModel.showPowerManagementDialog()
				navigateUp()
			}
		}

		trackPage()

		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))

		// After recreation the layout inflates showing the intro again, so this restores the state
		// the continue button had reached.
		if (viewModel.isPreTutorialSkipped) {
			binding.apply {
				preTutorialPageLayout.visibility = View.GONE
				tutorialPages.visibility = View.VISIBLE
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (!isTablet() && !isTabletLand())
			// Only on phones, matching the portrait lock taken in onCreate.
			preferencesDataSource.handleRotation(requireActivity(), isTablet(), isTabletLand())
		viewModel.tutorialSteps.removeObservers(viewLifecycleOwner)
	}

	private fun navigateUp() {
		// The skipped event is tracked on every exit path, whether the user finished the tutorial
		// or dismissed it.
		tracker.trackPageEvent(PageName.PAGE_TUTORIAL_SKIPPED, null)
		// When the launch carried a shared intent, the user goes on to the new-mail screen with
		// that intent; otherwise the back stack is popped.
		args.shareIntent?.let { shareIntent ->
			navigateIfCurrentById(
				currentId = R.id.tutorialFragment,
				viewId = R.id.nav_host_fragment_top,
				navDirections = TutorialFragmentDirections.actionTutorialFragmentToMailNewFragment(
					null,
					ConstantsMailNew.COME_FROM_INTENT,
					shareIntent = shareIntent
				)
			)
		} ?: AppUtils.getNavController(this).navigateUp()
	}

	private fun trackPage() {
		tracker.trackPageEvent(PageName.PAGE_TUTORIAL_START, null)
	}

	/**
	 * step is the 1-based page number as text; for example, position 2 becomes "3" and is tracked
	 * as category "tutorial_3" with stepNumber "3".
	 */
	private fun trackTutorialPage(step: String) {
		val categories = IOLPageCategories(
			"portal",
			"tutorial_$step",
			null
		)
		val parameters = IOLPageParameters()
		val flurryEvent = StandardFlurryEvent(
			eventName = FlurryEventName.TUTORIAL_STEP_COMPLETED,
			customParameters = mapOf("stepNumber" to step)
		)
		tracker.invokeMpaCall(
			categories = categories,
			parameters = parameters,
			event = flurryEvent
		)
	}

	inner class TutorialPageAdapter(
		private val tutorialPages: ArrayList<TutorialStepModel>,
		f: Fragment
	) : FragmentStateAdapter(f) {
		override fun getItemCount() = tutorialPages.size

		/**
		 * Each page fragment gets the whole list plus its index. The page then reads its own step
		 * from that list.
		 */
		override fun createFragment(position: Int) =
			SinglePageTutorialFragment.newInstance(tutorialPages, position)
	}

	inner class PageChangeAdapter : ViewPager2.OnPageChangeCallback() {
		override fun onPageScrolled(
			position: Int,
			positionOffset: Float,
			positionOffsetPixels: Int
		) {
			// Resets every dot to inactive, then activates the dot at position. While dragging
			// back from page 1 to page 0, position is already 0, so the indicator moves as soon as
			// the earlier page comes into view.
			for (i in 0 until binding.stepTutorialPage.childCount) {
				val circleStep = binding.stepTutorialPage.getChildAt(i) as ImageView
				circleStep.setImageDrawable(
					ResourcesCompat.getDrawable(
						requireContext().resources,
						R.drawable.ic_inactive_tutorial_step,
						null
					)
				)
			}
			// Assumes the dot count equals the page count; both come from the same tutorialSteps
			// list.
			val circleStep = binding.stepTutorialPage.getChildAt(position) as ImageView
			circleStep.setImageDrawable(
				ResourcesCompat.getDrawable(
					requireContext().resources,
					R.drawable.ic_active_tutorial_step,
					null
				)
			)
			super.onPageScrolled(position, positionOffset, positionOffsetPixels)
		}

		override fun onPageSelected(position: Int) {
			// ViewPager2 positions are 0-based, so 1 is added to track a human step number.
			trackTutorialPage((position + 1).toString())
			super.onPageSelected(position)
		}
	}

	companion object {
		const val KEY_SHARE_INTENT = "shareIntent"
	}
}
