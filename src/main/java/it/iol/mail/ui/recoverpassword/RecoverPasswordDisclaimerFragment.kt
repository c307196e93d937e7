/*
 * Shows a disclaimer screen before password recovery. On first creation it asks the view model to
 * load the account, which drives two observers: one shows progress while loading, shows a dialog
 * on error and hides progress on success, and the other fills in the message once the user
 * arrives. The confirm button moves on to the recovery screen.
 */
package it.iol.mail.ui.recoverpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ConfirmDialogBinding as FragmentRecoverPasswordDisclaimerBinding
import it.iol.mail.R
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.extension.navigateIfCurrent as navigateSafe
import transition.FadeTransition

class RecoverPasswordDisclaimerFragment : IOLRestFragment() {

  var _binding: FragmentRecoverPasswordDisclaimerBinding? = null
  /**
   * Throws if read before onCreateView sets _binding.
   */
  private val binding get() = _binding!!
  override val viewModel: RecoverPasswordDisclaimerViewModel by viewModels{ viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enterTransition = FadeTransition(true)
    exitTransition = FadeTransition(false)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _binding = FragmentRecoverPasswordDisclaimerBinding.inflate(inflater, container, false)

    binding.iconView.setImageResource(R.drawable.logo_account_virgilio)

    // Loading only when there is no saved state stops a recreated fragment from starting the load
    // again, since the view model outlives recreation and currentUser keeps its last value.
    if (savedInstanceState == null) {
      viewModel.initUserInfo()
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? BaseActivity)?.setupStatusBarLight(false)
    binding.includedBinding.apply {
      title.text = getString(R.string.recover_password_disclaimer_header)
      icon.visibility = View.VISIBLE
    }
    setupHeaderHeight(binding.includedBinding.container)

    // Goes through the navigateIfCurrent extension, imported as navigateSafe, with no extra
    // navigation options.
    binding.confirmButton.setOnClickListener {
      navigateSafe(
        RecoverPasswordDisclaimerFragmentDirections
          .actionRecoverPasswordDisclaimerFragmentToRecoverPasswordFragment(),
        null
      )
    }

    // Loading shows the progress indicator, both Error and Success dismiss it, and only Error also
    // shows a dialog.
    viewModel.initRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
      when (requestStatus) {
        is RequestStatus.Error -> {
          dismissProgress()
          showDialog()
        }

        RequestStatus.Loading -> {
          showProgress()
        }

        is RequestStatus.Success -> {
          dismissProgress()
        }
      }
    }

    // The message stays hidden until a user is emitted; the format string gets the app name first
    // and the account email second.
    viewModel.currentUser.observe(viewLifecycleOwner) { user ->
      binding.messageView.visibility = View.VISIBLE
      binding.messageView.text = getString(
        R.string.recover_password_disclaimer_body,
        getString(R.string.app_name),
        user.email
      )
    }
  }
}
