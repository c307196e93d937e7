/*
 * Shows the image at the URI received as a navigation argument in a crop view. When the user
 * saves, it crops the image and passes the result, with the current user from the activity-shared
 * MainViewModel, to RoundingAvatarViewModel. onCreate must run before onCreateView, because the
 * URI is read there and used by the crop view. The ViewModel's hasFinishedLoading drives the
 * progress dialog and the return to the account-handling screen.
 */
package it.iol.mail.ui.handleaccount

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageView
import app.databinding.CropImageBinding
import it.iol.mail.R
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import transition.FadeTransition
import app.analytics.FragmentUiUtils

/**
 * RoundingAvatarFragment è una classe che contiene tutti gli elementi UI e la logica per il rounding delle immagini.
 */
class RoundingAvatarFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it does not outlive it.
     */
    private val viewModel: RoundingAvatarViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoundingAvatarViewModel::class.java)
    }
    // ViewModel condiviso con l'activity
    private val mainViewModel: MainViewModel by lazy {
        // Scoped to the activity, so it holds the same instance as other fragments of that
        // activity.
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }
    private val args: RoundingAvatarFragmentArgs by navArgs()
    private lateinit var binding: CropImageBinding
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var uriImage: Uri

    private fun handleProgressDialog() {
        // A true value hides the dialog and navigates back to the account screen. A false value
        // shows the dialog.
        viewModel.hasFinishedLoading.observe(viewLifecycleOwner, {
            if (it) {
                showProgressDialog(false)
                FragmentUiUtils.navigateTo(
                    this,
                    R.id.action_roundingAvatarFragment_to_handleAccountFragment,
                    R.id.roundingAvatarFragment
                )
            } else {
                showProgressDialog(true)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)

        uriImage = args.uri
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent and attachToRoot false: the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.rounding_avatar_fragment, null, false)

        binding.lifecycleOwner = this

        binding.run {
            // Top-pads the header by the status bar height so it sits below the bar.
            mainViewModel.run { statusBarHeight }.observe(viewLifecycleOwner, {
                header.setPadding(0, it, 0, 0)
            })

            hintText.text = getString(R.string.rounding_avatar_label0)

            retryButton.text = getString(R.string.rounding_avatar_btn_save)

            cropImage.setImageUriAsync(uriImage)

            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            retryButton.setOnClickListener {
                // Zero sizes with NONE request the crop without resizing. If no bitmap is
                // returned, nothing is sent.
                cropImage.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE)?.run {
                    // currentUser.value is passed as-is, even if it is still null.
                    viewModel.changeUserAvatar(
                        mainViewModel.currentUser.value,
                        this
                    )
                }
            }

        }

        handleProgressDialog()

        return binding.root
    }
}
