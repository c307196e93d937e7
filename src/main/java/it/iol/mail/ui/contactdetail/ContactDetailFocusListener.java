/*
 * Routes focus changes in one of two ways, chosen by kind. A nonzero kind sends an address form
 * binding to the bulletin compile fragment's container focus handler. Kind 0 sends the note focus
 * change to the contact detail fragment. host and payload hold different types for each kind, and
 * they are cast on every event.
 */
package it.iol.mail.ui.contactdetail;

import android.view.View;

import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment;

import app.databinding.ComposeFormBinding;

import app.databinding2.AddressFormBinding;

public final class ContactDetailFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object host;
    public final Object payload;

    public ContactDetailFocusListener(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.kind != 0) {
            AddressFormBinding binding = (AddressFormBinding) this.host;
            final RalbeTroBulletinCompileFragment fragment = (RalbeTroBulletinCompileFragment) this.payload;
            // This listener always passes false as the third argument.
            fragment.containerFocusChange(binding, hasFocus, false);
            return;
        }
        ((ContactDetailFragment) this.host).onNoteFocusChanged((ContactDetailFragment) this.host, (ComposeFormBinding) this.payload, view, hasFocus);
    }
}
