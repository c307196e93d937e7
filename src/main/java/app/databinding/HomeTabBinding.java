/*
 * Base of the home tab binding: holds the tab strip, its enclosing box and the pager, plus a
 * fragment stored as the layout's viewModel variable. It inflates fragment_home through
 * DataBindingUtil. The superclass is given no observed fields, and setting the fragment only
 * stores it, with no rebind requested.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

import it.iol.mail.ui.home.CustomViewPager;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TabLayoutCustomColor;

public abstract class HomeTabBinding extends ViewDataBinding {

      public final LinearLayoutCustomColor linearLayout; 
      public final TabLayoutCustomColor tabLayout; 
      public final CustomViewPager viewPager; 
    public  static final int NO_ID =  0;

    public  HomeTabBinding(Object _bindingComponent, View _root, 
         TabLayoutCustomColor tabLayout, 
         LinearLayoutCustomColor linearLayout, 
         CustomViewPager viewPager 
    ) {
        super(_bindingComponent, _root, 0);
        
            this.tabLayout = tabLayout;
            this.linearLayout = linearLayout;
            this.viewPager = viewPager;
    }

    /**
     * The box around the tab strip (tablayout_box) under the name the home screen uses.
     */
    public LinearLayoutCustomColor getTabLayoutBox() {
        // Another name for linearLayout; both give the same view.
        return linearLayout;
    }

    /**
     * The layout's viewModel variable: the home fragment (HomeFragment) itself.
     */
    protected androidx.fragment.app.Fragment mViewModel;

    public void setViewModel(androidx.fragment.app.Fragment viewModel) {
        this.mViewModel = viewModel;
    }

    public androidx.fragment.app.Fragment getViewModel() {
        return mViewModel;
    }

    public static HomeTabBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the view is returned unattached. The
        // result is cast to HomeTabBinding, so the layout must bind to this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }
}
