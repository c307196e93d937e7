package it.telberio.mail.services.fragment.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.ui.AppBar
import base.BaseDialogFragment
import app.cart.PaymentMethodListViewModel
import app.databinding2.PaymentMethodBaseBinding
import app.libero.adapters.PaymentMethodAdapter
import app.libero.adapters.PaymentMethodItem
import cart.invoice.PaymentMethodListEventHandler
import cart.invoice.PaymentMethodListFragmentArgs
import logging.Logger2
import viewmodel.Resource

/**
 * Il Fragment che mostra la lista di tutti i metodi di pagamento dell'utente (di tipo [PaymentMethod.CreditCard] oppure
 * [PaymentMethod.PayPal]).
 *
 * La View del fragment mostra un [RecyclerView] nel quale sono disponibili i seguenti tipi di elementi:
 * * [PaymentMethodItem.CreditCardHeaderItem] - mostrato quando l'utente non ha carte di credito
 * * [PaymentMethodItem.CreditCardItem] - metodo di pagamento di tipo carta di credito
 * * [PaymentMethodItem.AddCreditCardItem] - mostrato dopo l'elenco delle carte di credito
 * * [PaymentMethodItem.PayPalHeaderItem] - mostrato quando l'utente non ha account PayPal
 * * [PaymentMethodItem.PayPalItem] - metodo di pagamento di tipo PayPal
 * * [PaymentMethodItem.AddPayPalItem] - mostrato dopo l'elenco degli account PayPal.
 *
 * Durante il recupero dei metodi di pagamento viene mostrato il progress.
 * Se il processo va a buon fine viene fatto il dismiss dei progress, altrimenti viene effettuato il dismiss dei progress
 * e mostrato un dialog di errore.
 *
 * Le informazioni da mostrare nella lista dei metodi di pagamento vengono recuperate dal [PaymentSuccessViewModel]
 * e gli eventi della lista vengono gestiti da [PaymentMethodListEventHandler].
 *
 * Al termine del salvataggio del metodo di pagamento di default viene aperto il riepilogo del carrello.
 */
class PaymentMethodListFragment : BaseDialogFragment() {

    /**
     * Lazy inizializzato [PaymentSuccessViewModel] relativo al PaymentMethodListFragment.
     */
    override val viewModel by viewModels<PaymentMethodListViewModel> { viewModelFactory }

    /**
     * These are the navigation arguments of this screen, read lazily. They supply cartDetail for
     * the fetch and isClubCart for the summary.
     */
    internal val cartViewModel by navArgs<PaymentMethodListFragmentArgs>()

    private var binding: PaymentMethodBaseBinding? = null

    internal var paymentToken: String? = null

    /**
     * Metodo che crea la contentView del fragment inflando la `fragment_payment_method_list.xml`.
     * Tale "layout" contiene un `RecyclerView` all'interno del quale verranno mostrati i metodi di pagamento dell'utente.
     *
     * @param layoutInflater [LayoutInflater] per gonfiare la view partendo dal layout
     * previsto per il fragment.
     * @param parent [ViewGroup] padre.
     * @return [View] da utilizzare come contentView del fragment.
     */
    override fun createContentView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {

        binding = PaymentMethodBaseBinding.inflate(
            layoutInflater,
            parent,
            false
        )

        return requireNotNull(binding).root
    }

    /**
     * Metodo invocato quando la view del fragment (cioè il layout tramite il quale viene mostrato il suo contenuto) viene creata.
     * Qui viene impostata l'[AppBar] e vengono settati i listener necessari.
     * Se [savedInstanceState] è null viene avviato il recupero dei metodi di pagamento dell'utente.
     *
     * @param view [View] del fragment.
     * @param savedInstanceState [Bundle] di parametri.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is set in createContentView before the view exists, so it is non-null here.
        binding!!.run {
            AppBar.setup(
                appBar.appBar,
                this@PaymentMethodListFragment,
                R.string.screen_name_paymentMethodListFragment
            )

            // Configurazione del RecyclerView
            recyclerView.apply {
                val linearLayoutManager = LinearLayoutManager(requireContext())
                layoutManager = linearLayoutManager

                // The divider follows the layout manager's orientation, so it stays in step with
                // the list direction.
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        linearLayoutManager.orientation
                    )
                )
            }

            addCardButton.setOnClickListener {
                // The chosen method (its paymentToken) is saved as the default one; the result
                // (destroySessionEvents) leads back to the cart summary.
                paymentToken?.let { viewModel.setDefaultPayment(it) }
            }

            // Loading shows the progress, and both Success and Error dismiss it, so every finished
            // request hides it. An error is also logged and shown in a dialog.
            viewModel.cartEvents.observe(viewLifecycleOwner) { event ->

                when (event) {
                    /*
                        Successo
                     */
                    is Resource.Success<*> -> {
                        dismissProgress()
                    }
                    /*
                        Errore
                     */
                    is Resource.Error -> {
                        dismissProgress()
                        Logger2.error("Unable to run getPaymentMethodListRequestStatus, ${event.throwable}")
                        showErrorDialog(throwable = event.throwable)
                    }
                    /*
                        Loading
                     */
                    Resource.Loading -> {
                        showProgress()
                    }
                }
            }

            // A successful result here is the only path that leaves this screen for the cart
            // summary.
            viewModel.destroySessionEvents.observe(viewLifecycleOwner) { event ->

                when (event) {
                    /*
                        Successo
                     */
                    is Resource.Success<*> -> {
                        dismissProgress()

                        val navController = findNavController()
                        val isClubCart = cartViewModel.isClubCart
                        // These keys must match the argument names declared for the cart summary
                        // destination. Only isClubCart is forwarded, and the other two are always
                        // sent as null and false.
                        val args = Bundle().apply {
                            putString("mirilioResponse", null)
                            putBoolean("configureNewPaypal", false)
                            putBoolean("isClubCart", isClubCart)
                        }
                        navController.navigate(
                            R.id.action_paymentMethodListFragment_to_cartSummaryFragment,
                            args,
                            null
                        )
                    }
                    /*
                        Errore
                     */
                    is Resource.Error -> {
                        dismissProgress()
                        Logger2.error("Unable to run saveDefaultPaymentMethodRequestStatus, ${event.throwable}")
                        showErrorDialog(throwable = event.throwable)
                    }
                    /*
                        Loading
                     */
                    Resource.Loading -> {
                        showProgress()
                    }
                }
            }

            // The card section is built from `items` and the PayPal section from `errors`. An
            // empty section shows only its header, with no "add" row. For example, two cards and
            // no PayPal entries give four rows: CreditCardItem, CreditCardItem, AddCreditCardItem
            // and PayPalHeaderItem.
            viewModel.shasignUseCase.observe(viewLifecycleOwner) { paymentTypes ->
                paymentTypes ?: return@observe

                val items = arrayListOf<PaymentMethodItem>()

                // CreditCard list
                if (paymentTypes.items.isEmpty()) {
                    items.add(PaymentMethodItem.CreditCardHeaderItem)
                } else {
                    paymentTypes.items.forEach {
                        items.add(PaymentMethodItem.CreditCardItem(it as PaymentMethod.CreditCard))
                    }
                    items.add(PaymentMethodItem.AddCreditCardItem)
                }

                // PayPal list
                if (paymentTypes.errors.isEmpty()) {
                    items.add(PaymentMethodItem.PayPalHeaderItem)
                } else {
                    paymentTypes.errors.forEach {
                        items.add(PaymentMethodItem.PayPalItem(it as PaymentMethod.PayPal))
                    }
                    items.add(PaymentMethodItem.AddPayPalItem)
                }

                // Fill view
                val paymentMethodListEventHandler = PaymentMethodListEventHandler(this@PaymentMethodListFragment)
                // Each emission builds a new adapter and event handler, so the whole list is
                // replaced with no diffing.
                val payment_list = PaymentMethodAdapter(
                    items,
                    paymentMethodListEventHandler
                )

                // The `!!` is safe here only because the observer is bound to viewLifecycleOwner.
                // It is removed before onDestroyView clears the binding.
                binding!!.recyclerView.adapter = payment_list
            }

            // The fetch starts only on a fresh creation. After recreation the ViewModel is kept,
            // and LiveData sends its last value again to the observers registered above, so the
            // list is redrawn without a second request.
            if (savedInstanceState == null) {
                viewModel.getPaymentList(
                    cartViewModel.cartDetail
                )
            }
        }
    }

    /** Clears the binding reference. */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so keeping the binding would hold on to the old view
        // hierarchy.
        binding = null
    }
}
