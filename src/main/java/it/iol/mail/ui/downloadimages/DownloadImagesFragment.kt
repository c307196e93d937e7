/*
 * Shows a settings screen where the user picks one of three image download modes (manual, Wi-Fi
 * only, always). When the view is built, the stored mode is read from preferencesDataSource and
 * the matching option is checked. Each click writes its mode straight back to the same preference.
 * The toolbar is driven by the activity-scoped MainViewModel's status bar height and by the scroll
 * position, and its icon navigates up.
 */
package it.iol.mail.ui.downloadimages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.ThemeSelectorBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import transition.FadeTransition

class DownloadImagesFragment : BaseFragment() {

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    /**
     * Scoped to the activity, so every fragment in that activity gets the same MainViewModel
     * instance. It is created lazily on first access because requireActivity throws while the
     * fragment is not attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ThemeSelectorBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fades in when this screen is entered and fades out when it is left.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding: ThemeSelectorBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_download_images, null, false)
        // Lets data-bound expressions in the layout observe LiveData while this fragment is alive.
        fragmentBinding.setLifecycleOwner(this)
        binding = fragmentBinding

        val toolbar = binding.includedToolbar

        // The top padding equals the status bar height, so toolbar content sits below it. It is
        // observed with the view lifecycle, so updates stop once the view is destroyed.
        mainViewModel.getStatusBarHeight().observe(viewLifecycleOwner) { h ->
            toolbar.container.setPadding(0, h, 0, 0)
        }

        getString(R.string.download_images_label0).let(toolbar.title::setText)
        binding.themeOptionTwo.text = getString(R.string.download_images_manual)
        binding.themeOptionThree.text = getString(R.string.download_images_only_wifi)


        binding.themeOptionOne.text = getString(R.string.download_images_always)


        toolbar.icon.setOnClickListener { findNavController().navigateUp() }

        // canScrollVertically(-1) is true only after content has scrolled away from the top, so
        // the toolbar is in its selected state exactly while the list is not at the top.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
            toolbar.container.isSelected = v.canScrollVertically(-1)
        }

        // Read once per view creation; the checks are not refreshed if the preference changes
        // while this view exists.
        val imageDownloadPreference = preferencesDataSource.imageDownloadMode

        // For each of the three modes exactly one option is checked; any other value leaves the
        // checked states as the layout sets them.
        if(imageDownloadPreference == User.ImageDownloadMode.MANUAL ){
            binding.themeOptionTwo.isChecked = true //manual
            binding.themeOptionThree.isChecked = false //wifi
            binding.themeOptionOne.isChecked = false //always
        }else if(imageDownloadPreference == User.ImageDownloadMode.ALWAYS){
            binding.themeOptionTwo.isChecked = false //manual
            binding.themeOptionThree.isChecked = false //wifi
            binding.themeOptionOne.isChecked = true //always
        }else if(imageDownloadPreference == User.ImageDownloadMode.WIFI_ONLY){
            binding.themeOptionTwo.isChecked = false //manual
            binding.themeOptionThree.isChecked = true //wifi
            binding.themeOptionOne.isChecked = false //always
        }


        // The click only stores the mode; this code does not change any option's checked state
        // here.
        binding.themeOptionTwo.setOnClickListener {
            preferencesDataSource.imageDownloadMode = User.ImageDownloadMode.MANUAL
        }

        binding.themeOptionThree.setOnClickListener {
            preferencesDataSource.imageDownloadMode = User.ImageDownloadMode.WIFI_ONLY
        }

        binding.themeOptionOne.setOnClickListener {
            preferencesDataSource.imageDownloadMode = User.ImageDownloadMode.ALWAYS
        }
        return binding.root
    }
}
