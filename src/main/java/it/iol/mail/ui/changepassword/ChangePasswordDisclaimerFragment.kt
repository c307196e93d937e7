/*
 * Shows a disclaimer screen before a password change and, when its button is tapped, runs a login
 * check and moves on to the password change web view. The view model is given the user id from the
 * navigation arguments when the view is created. Its LiveData streams then drive the text, the
 * progress indicator, the error dialogs and navigation. Navigation happens only when the login
 * check reports Success and both the migration config and the login check data already hold
 * values.
 */
package it.iol.mail.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.TitleButtonBinding
import it.iol.mail.extension.navigateIfCurrent
import it.iol.mail.R
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import logging.Logger2
import app.splitinstall.AppUtils

class ChangePasswordDisclaimerFragment : IOLRestFragment() {

    private val args: ChangePasswordDisclaimerFragmentArgs by navArgs()
    override val viewModel: ChangePasswordDisclaimerViewModel by viewModels { viewModelFactory }

    private var _binding: TitleButtonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Holds the latest value delivered by the migrationConfig observer while the view exists.
     */
    private var migrationConfig: MigrationConfig? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TitleButtonBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning to this screen from the back stack starts init
        // again.
        viewModel.init(args.userId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(false)

        binding.toolbarBinding.title.setText("")

        binding.toolbarBinding.icon.visibility = View.GONE
        setupHeaderHeight(binding.toolbarBinding.container)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        setupObservers(binding)
        binding.actionButton.setOnClickListener {
            // Only starts the check; the result arrives through loginCheckRequestStatus, handled
            // in setupObservers.
            viewModel.doLoginCheck(args.userId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after the view is gone.
        _binding = null
    }

    private fun setupObservers(binding: TitleButtonBinding) {
        viewModel.initRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is RequestStatus.Success -> {
                    dismissProgress()
                }

                is RequestStatus.Loading -> {
                    showProgress()
                }

                is RequestStatus.Error -> {
                    dismissProgress()
                    showUnrecoverableErrorDialog()
                }
            }
        }

        viewModel.migrationConfig.observe(viewLifecycleOwner) {
            migrationConfig = it
        }

        // Kept observed so its value can be read once the login check succeeds
        viewModel.loginCheckData.observe(viewLifecycleOwner) {
        }

        // User type 1 or 0 fills the title with the app name and the subtitle with the email. Any
        // other type, including a null user, logs and shows the unrecoverable dialog.
        viewModel.currentUser.observe(viewLifecycleOwner) {
            binding.descriptionText.visibility = View.GONE
            when (it?.type) {
                1, 0 -> {
                    binding.titleText.text =
                        getString(R.string.change_password_disclaimer_body_1, getString(R.string.app_name))
                    binding.subtitleText.text =
                        getString(R.string.change_password_disclaimer_body_2, it?.email)
                }

                else -> {
                    Logger2.i("User with type ${it?.type} is not Libero or Virgilio")
                    showUnrecoverableErrorDialog()
                }
            }
        }

        viewModel.loginCheckRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is RequestStatus.Success -> {
                    dismissProgress()
                    // Reads the current LiveData values instead of waiting for them, so both must
                    // have arrived before Success. If either is null, this only logs; progress is
                    // already dismissed, so the user stays on this screen.
                    val migrationConfig = viewModel.migrationConfig.value
                    if (migrationConfig == null) {
                        Logger2.i("Migration Config missing for migration process in ChangePasswordDisclaimerFragment")
                    } else {
                        val loginCheckData = viewModel.loginCheckData.value
                        if (loginCheckData == null) {
                            Logger2.i("LoginCheck data missing for migration process in ChangePasswordDisclaimerFragment")
                        } else {
                            // Both values become navigation arguments for the web view screen.
                            navigateIfCurrent(
                                ChangePasswordDisclaimerFragmentDirections.actionChangePasswordDisclaimerFragmentToChangePasswordWebViewFragment(
                                    migrationConfig, loginCheckData
                                ),
                                null
                            )
                        }
                    }
                }

                is RequestStatus.Loading -> {
                    showProgress()
                }

                is RequestStatus.Error -> {
                    dismissProgress()
                    // The retry dialog's confirm action navigates up, leaving this screen rather
                    // than repeating the check.
                    showRetryErrorDialog()
                }
            }
        }
    }

    private fun showRetryErrorDialog() {
        showDialog(message = getString(R.string.error_dialog_generic_with_retry),
            confirmText = getString(R.string.button_ok), action = {
                AppUtils.getNavController(this).navigateUp()
            })
    }

    /**
     * Uses showDialog's default message and button texts; its action has an empty body.
     */
    fun showUnrecoverableErrorDialog() {
        showDialog(
            action = {

            }
        )
    }
}
