/*
 * Selects one of three bindings by id. Ids 0 and 1 wrap a value from the delegate in a new
 * FolderNameFormatter or PayPalIFrameViewModel. Any other id returns the account info holder held
 * by a LibraryDependencies delegate's session manager.
 */
package app.di2;

import folder.FolderNameFormatter;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase;
import app.di6.LibraryDependencies;
import app.cart.PayPalIFrameViewModel;

public final class ProviderSwitchFactory2 implements fi.c_2 {

    public final int id;
    /**
     * Cast to dp.a_2 for ids 0 and 1, and to LibraryDependencies for any other id.
     */
    public final Object delegate;

    public ProviderSwitchFactory2(Object delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        int id = this.id;
        if (id == 0) {
            Object ret = ((dp.a_2) this.delegate).get();
            return new FolderNameFormatter((MessagesManager) ret);

        } else if (id == 1) {
            Object ret = ((dp.a_2) this.delegate).get();
            return new PayPalIFrameViewModel((CompletePurchaseUseCase) ret);
        } else {

            LibraryDependencies libraryDependencies = (LibraryDependencies) this.delegate;
            AccountInfoHolder accountInfoHolder = libraryDependencies.sessionManager.accountInfoHolder;

            // The holder goes through ft.b_2.q and is then returned as the same object.
            ft.b_2.q(accountInfoHolder);
            return accountInfoHolder;
        }
    }
}
