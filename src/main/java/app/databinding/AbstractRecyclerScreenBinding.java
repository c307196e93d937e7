/*
 * Base binding for a screen with a title, a RecyclerView, a NestedScrollView and an included
 * toolbar, carrying the notification filters view model as its layout variable. The super call
 * reserves one observed local-field slot, and refresh is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractRecyclerScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_BIT_FLAG = 0;


    public final TextViewCustomColor titleText;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final ButtonPanelBinding toolbar;

    public AbstractRecyclerScreenBinding(Object binding, View root, TextViewCustomColor titleText, RecyclerView recyclerView, NestedScrollView scrollView, ButtonPanelBinding toolbar) {
        super(binding, root, 1);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void refresh();

    /**
     * The layout's viewModel variable: the notification filters screen's view model.
     */
    @androidx.databinding.Bindable
    protected it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel mViewModel;

    /**
     * Only stores the model. No property change is notified and no rebind is requested here, so
     * this call by itself does not update any view.
     */
    public void setViewModel(it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
