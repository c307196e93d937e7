/*
 * Abstract binding for a product list screen made of three included child bindings: the app bar, a
 * list container section and a fake product detail list section. Its constructor stores them in
 * final fields, which the generated subclass fills from the inflated layout.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiberoClubProductsListBinding extends ViewDataBinding {

    public static final int CLASS_INIT;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final SectionClubProdsListContainerBinding containerSection;
    @NonNull
    public final SectionFakeClubItemProductDetailListBinding fakeDetailListSection;

    static {
        CLASS_INIT = 0;
    }

    public FragmentLiberoClubProductsListBinding(Object _bindingComponent,
                                                 View _root,
                                                 int _localFieldCount,
                                                 AppBarBinding appBar,
                                                 SectionClubProdsListContainerBinding containerSection,
                                                 SectionFakeClubItemProductDetailListBinding fakeDetailListSection) {
        // Assigned after the superclass call; the subclass later uses all three as non-null child
        // bindings without checking.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.containerSection = containerSection;
        this.fakeDetailListSection = fakeDetailListSection;
    }
}
