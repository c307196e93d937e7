/*
 * Shows footer entries as chips arranged by a flow helper inside a constraint layout. On
 * construction the view inflates its binding, takes the footer use case from the library's
 * component, wraps it in a FooterViewModel and starts the fetch. It then observes footerLiveData.
 * An empty list hides the whole root. A non-empty list hides the list section and builds one
 * styled chip per entry.
 */
package it.telberio.mail.services.ui

import `is`.g
import a1.a_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.m_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.autocomplete.FooterFetchCoroutine
import app.autocomplete.FooterViewModel
import app.databinding2.ListFlowBinding
import app.di6.AppComponent
import club.obsania.ConfigFooterUseCase
import com.google.android.material.chip.Chip
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import o1.h_2
import ui2.hide

class ClubFooterView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    val binding: ListFlowBinding
    /**
     * Declared lateinit but always assigned in init before the view model is built from it.
     */
    lateinit var footerUseCase: ConfigFooterUseCase
    var viewModel: FooterViewModel

    init {
        binding = ListFlowBinding.inflate(LayoutInflater.from(context), this, true)
        footerUseCase = (ServicesLibrary.getInstance().component() as AppComponent).footerUseCaseProvider.get()
        viewModel = FooterViewModel(footerUseCase)
        // Loads the footer entries in the view model's scope on its dispatcher
        g.b(m_2.C(viewModel), viewModel.dispatcher, null, FooterFetchCoroutine(viewModel, null), 2)
        // observeForever delivers every emission without a lifecycle owner, so updates arrive
        // whatever state the hosting screen is in.
        viewModel.footerLiveData.observeForever { entryList: List<LiberoCLubFooter> ->
            if (entryList.isEmpty())
                binding.rootLayout.hide()
            else {
                binding.listSection.rootLayout.hide()
                // One chip is created per entry in list order, and its id goes into referencedIds
                // so the flow lays it out. For example, three entries give three chips and an
                // array of three generated ids.
                binding.listFlow.referencedIds = entryList.mapIndexed { index, _ ->
                    val chip = Chip(binding.listFlow.context)
                    h_2.e(chip, R.style.Text05)
                    chip.setTextColor(
                        a_2.getColor(
                            binding.listFlow.context,
                            R.color.color_05
                        )
                    )
                    chip.setChipBackgroundColorResource(R.color.color_03)
                    chip.setChipStrokeColorResource(R.color.color_16)
                    chip.chipStrokeWidth = 2f
                    chip.text = entryList[index].text
                    // A generated, unique non-zero id is needed because the flow finds its views
                    // by id.
                    chip.id = View.generateViewId()
                    chip.setOnClickListener {
                    }
                    // The chip is added to rootLayout, the flow's parent, and not to the flow
                    // itself.
                    binding.rootLayout.addView(chip)
                    // The lambda's value is the id, which mapIndexed collects for referencedIds.
                    chip.id
                }.toIntArray()
            }
        }
    }
}
