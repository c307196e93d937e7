package it.iol.mail.ui.handleaccount

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.attachment.StoragePermissions
import it.iol.mail.R
import it.iol.mail.backend.provider.AttachmentTempFileProvider
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.databinding.DialogFragmentSelectPhotoBinding
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.ui.base.BaseDialogFragment
import javax.inject.Inject

/**
 * Chooses the source of the account photo: gallery, camera or a file. The chosen image goes on to
 * RoundingAvatarFragment, which crops it round. The PIN request is off while the picker or the
 * camera is in front, so that coming back does not ask for the PIN.
 */
class AccountPhotoDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var accountUiModelMapper: AccountUiModelMapper

    private var binding: DialogFragmentSelectPhotoBinding? = null
    private var cameraUri: Uri? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { navigateToRounding(it) }
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        onPhotoResult(this, saved)
    }

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onBooleanResult(this, granted)
    }

    private val storagePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionsResult(this, result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<DialogFragmentSelectPhotoBinding>(
            inflater, R.layout.dialog_fragment_select_photo, container, false
        )
        binding = b
        b.label.text = messagesManager.getMessage(R.string.account_photo_dialog_title)
        b.btnGallery.text = messagesManager.getMessage(R.string.mail_new_attachment_dialog_btn_gallery)
        b.btnCamera.text = messagesManager.getMessage(R.string.mail_new_attachment_dialog_btn_camera)
        b.btnFile.text = messagesManager.getMessage(R.string.mail_new_attachment_dialog_btn_file)
        // Only pictures on the device can be cropped: there is no cloud source for the photo.
        b.btnCloud.visibility = View.GONE
        b.btnBack.setOnClickListener { onViewClicked(this, it) }
        b.btnGallery.setOnClickListener { onPhotoClick(this, it) }
        b.btnCamera.setOnClickListener { onPhotoActionClick(this, it) }
        b.btnFile.setOnClickListener { onPhotoOptionClick(this, it) }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun openGallery() {
        preferencesDataSource.isPinRequestEnabled = false
        if (StoragePermissions.StoragePermissionChecks.hasRequiredPermissions(requireContext())) {
            pickImage.launch("image/*")
        } else {
            storagePermissions.launch(StoragePermissions.StoragePermissionChecks.requiredPermissions())
        }
    }

    private fun openCamera() {
        preferencesDataSource.isPinRequestEnabled = false
        val (_, uri) = AttachmentTempFileProvider.createTempFile(requireContext(), "avatar")
        cameraUri = uri
        takePicture.launch(uri)
    }

    private fun navigateToRounding(uri: Uri) {
        findNavController().navigate(
            AccountPhotoDialogFragmentDirections.actionAccountPhotoDialogFragmentToRoundingAvatarFragment(uri)
        )
    }

    companion object {
        /** The back button closes the dialog. */
        @JvmStatic
        fun onViewClicked(fragment: AccountPhotoDialogFragment, view: View) {
            fragment.dismiss()
        }

        /** Gallery button. */
        @JvmStatic
        fun onPhotoClick(fragment: AccountPhotoDialogFragment, view: View) {
            fragment.openGallery()
        }

        /** Camera button: asks for the camera permission first. */
        @JvmStatic
        fun onPhotoActionClick(fragment: AccountPhotoDialogFragment, view: View) {
            fragment.cameraPermission.launch(Manifest.permission.CAMERA)
        }

        /** File button: any image document. */
        @JvmStatic
        fun onPhotoOptionClick(fragment: AccountPhotoDialogFragment, view: View) {
            fragment.preferencesDataSource.isPinRequestEnabled = false
            fragment.pickImage.launch("image/*")
        }

        /** Camera permission answer. */
        @JvmStatic
        fun onBooleanResult(fragment: AccountPhotoDialogFragment, granted: Boolean) {
            if (granted) fragment.openCamera()
        }

        /** Storage permissions answer: the gallery opens once all are granted. */
        @JvmStatic
        fun onPermissionsResult(fragment: AccountPhotoDialogFragment, result: Map<String, Boolean>) {
            if (result.isNotEmpty() && result.values.all { it }) {
                fragment.pickImage.launch("image/*")
            }
        }

        /** Camera answer: a saved picture goes on to the rounding screen. */
        @JvmStatic
        fun onPhotoResult(fragment: AccountPhotoDialogFragment, saved: Boolean) {
            val uri = fragment.cameraUri
            if (saved && uri != null) fragment.navigateToRounding(uri)
        }
    }
}
