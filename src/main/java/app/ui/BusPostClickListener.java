/*
 * On every click, whatever the view, posts the EmptyScreenEvent singleton to the object returned
 * by b_2.b(), through its e method.
 */
package app.ui;

import android.view.View;

import app.ui.event.EmptyScreenEvent;

import hu.b_2;

import it.telberio.mail.services.fragment.TempEntryPointFragment;

public final class BusPostClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = TempEntryPointFragment.$r8$clinit;
        b_2.b().e(EmptyScreenEvent.INSTANCE);
    }
}
