package mail.business

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.FragmentUiUtils
import app.databinding2.AbstractCustomDomainBinding
import app.solberio.viewmodel.CheckCustomDomainJob
import app.util.CursorColumnUtil
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertCustomDomainFragment
import kotlinx.coroutines.launch

/**
 * The custom-domain form's proceed button: a domain that passes the form's rules is checked (and
 * then stored) with the text read at click time; otherwise the input takes the focus back with
 * the keyboard, so that the user can correct it.
 */
internal class CustomDomainProceedListener(
    private val fragment: SolbeRioInsertCustomDomainFragment,
    private val binding: AbstractCustomDomainBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Hidden before validating, so it is hidden also when the domain is accepted.
        FragmentUiUtils.hideKeyboard(fragment)
        val input = binding.domainEditText
        if (fragment.viewModel.domainValidator.isValid()) {
            val viewModel = fragment.viewModel
            val domain = input.text.toString()
            viewModel.viewModelScope.launch(viewModel.mainContext) { CheckCustomDomainJob(viewModel, domain)() }
        } else {
            input.requestFocus()
            CursorColumnUtil.showKeyboard(fragment.requireContext(), input)
        }
    }
}
