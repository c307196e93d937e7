/*
 * Runs the screen where the user asks to recover their password. On first creation it loads the
 * user through the view model. It enables the submit button only while the input holds non-blank
 * text, and on submit it sends that text to the view model. A single observer on the request
 * status shows progress, moves to the next screen on success, or shows an error dialog. The cancel
 * button opens the external password-recovery flow for the loaded user's type.
 */
package it.iol.mail.ui.recoverpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.InputFormBaseBinding
import it.iol.mail.R
import it.iol.mail.data.LoginCheckException
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import logging.Logger
import app.logincheck.LoginCheckManager.LoginCheckHelper
import app.tracking2.MailParam
import app.tracking2.PageName
import transition.FadeTransition
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent

class RecoverPasswordFragment : IOLRestFragment() {

    @Inject lateinit var tracker: Tracker

    override val viewModel: RecoverPasswordViewModel by viewModels { viewModelFactory }

    var _binding: InputFormBaseBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private fun trackPage() {

        tracker.trackPageEvent(
            PageName.PAGE_FORGOT_PASSWORD,
            MailParam.PARAM_VIRGILIO
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = InputFormBaseBinding.inflate(inflater, container, false)

        // A non-null state means the fragment is being recreated, so the user is not fetched
        // again.
        if (savedInstanceState == null) {
            viewModel.getUserInfo()
        }

        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Drops the view references once the view is gone, so the fragment does not keep a
        // destroyed layout alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.setupStatusBarLight(false)

        with(binding) {

            toolbarInclude.title.text = getString(R.string.recover_password_header)
            toolbarInclude.icon.visibility = View.VISIBLE
            setupHeaderHeight(toolbarInclude.container)

            inputField.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Text such as "   " is non-empty but blank, so it still leaves the button
                    // disabled; "a" enables it.
                    submitButton.isEnabled = !inputField.text.isNullOrEmpty() && !inputField.text?.isBlank()!!
                }
            })

            submitButton.setOnClickListener {
                // The fragment and the binding are passed explicitly because the companion helpers
                // need both the view model and the current input.
                onRecoverClick(this@RecoverPasswordFragment, this@with, it)
            }

            cancelButton.setOnClickListener {
                onInfoClick(this@RecoverPasswordFragment, it)
            }
        }

        viewModel.recoverPasswordRequestStatus.observe(viewLifecycleOwner) {

            when (it) {

                is RequestStatus.Success -> {

                    dismissProgress()

                    Logger.e("User recovery password done!")

                    // MAIL_LISTING goes to the main activity, CHANGE_PASSWORD goes to the
                    // disclaimer only when the payload carries a user, and any other result type
                    // leaves the screen as it is.
                    when (it.payload.recoverResultType) {

                        RecoverResultType.MAIL_LISTING -> FragmentUiUtils.navigateTo(this@RecoverPasswordFragment,
                            R.id.mainActivity, R.id.recoverPasswordFragment)

                        RecoverResultType.CHANGE_PASSWORD ->
                            it.payload.user?.let { user ->

                                FragmentUiUtils.navigateIfCurrent(this@RecoverPasswordFragment,
                                    RecoverPasswordFragmentDirections.actionRecoverPasswordFragmentToChangePasswordDisclaimer(
                                        user.id
                                    ),
                                    null)
                            }

                        else -> {

                        }
                    }
                }

                is RequestStatus.Loading -> showProgress()

                is RequestStatus.Error -> {

                    dismissProgress()

                    // The login-check dialog needs the user's type, so the exception type is
                    // examined only once a user is loaded.
                    viewModel.user.value?.let { user ->

                        when (it.throwable) {

                            is LoginCheckException -> {

                                Logger.i("Got a login check error - show dialog")

                                // Both dialog callbacks are empty, so closing the dialog only
                                // dismisses it; code, cookies and retry minutes come from the
                                // exception.
                                LoginCheckHelper.showErrorDialog(
                                    this,
                                    moshi,
                                    it.throwable.code,
                                    it.throwable.cookies,
                                    user.type,
                                    {
                                    },
                                    {
                                        /* Do Nothing */
                                    },
                                    it.throwable.retryMinutes)
                                return@observe
                            }

                            else -> {

                                Logger.i("Got a standard error - show dialog")

                                showDialog()
                            }
                        }

                        return@observe

                    } ?: run {

                        // With no user loaded, every error, including a login-check one, falls
                        // back to the standard dialog.
                        Logger.i("User is null...ok...show dialog")

                        showDialog()
                    }
                }

                else -> {

                }
            }
        }
    }

    companion object {

        @Suppress("UNUSED_PARAMETER", "RedundantInnerClassModifier")
        fun Any.onInfoClick(
            fragment: RecoverPasswordFragment,
            view: View
        ) {

            // Does nothing until the user has been loaded, so neither the page event nor the
            // recovery flow fires before then.
            fragment.viewModel.user.value?.let { user ->

                fragment.trackPage()

                LoginCheckHelper.openPasswordRecovery(
                    fragment,
                    fragment.moshi,
                    user.type,
                    null
                )
            }
        }

        @Suppress("UNUSED_PARAMETER", "RedundantInnerClassModifier")
        fun Any.onRecoverClick(
            fragment: RecoverPasswordFragment,
            binding: InputFormBaseBinding,
            view: View
        ) {
            Logger.e("Start User recovery password!")

            // A null text is passed through as null rather than as an empty string.
            fragment.viewModel.recoverPassword(
                binding.inputField.text?.toString()
            )
        }
    }
}
