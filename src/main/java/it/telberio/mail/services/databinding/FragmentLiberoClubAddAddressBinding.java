/*
 * Holds final references to two included bindings, an app bar and an address data section, plus a
 * proceed button, which a subclass fills from the mapped view tree.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentLiberoClubAddAddressBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final it.telberio.mail.services.databinding.SectionClubNewAddressDataBinding sectionAddress;
    @NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton proceedButton;
    public final static int DEFAULT_INDEX = 0;

    public FragmentLiberoClubAddAddressBinding(Object c, View view, int i, it.telberio.mail.services.databinding.SectionClubNewAddressDataBinding sectionAddress, it.telberio.mail.services.databinding.AppBarBinding appBar, com.google.android.material.button.MaterialButton proceedBtn) {
        super(c, view, i);
        this.sectionAddress = sectionAddress;
        this.appBar = appBar;
        // The button arrives as proceedBtn and is kept as proceedButton.
        this.proceedButton = proceedBtn;
    }
}
