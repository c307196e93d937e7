/*
 * Abstract binding for a pager layout. It holds the coordinator root, a content layout, a toolbar,
 * an app bar, a ViewPager2 and a nested SnackbarLayoutBinding header, and provides inflate helpers
 * that build it from fragment_mail_detail_pager.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public abstract class PagerBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final AppBarLayoutCustomColor appBar;
    public final RelativeLayout contentLayout;
    public final SnackbarLayoutBinding header;
    public final ViewPager2 pager;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;

    public PagerBinding(Object component, View root, CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, SnackbarLayoutBinding header, Toolbar toolbar, AppBarLayoutCustomColor appBar, ViewPager2 viewPager2)
    {
        // 1 reserves one observable local field slot.
        super(component, root, 1);
        this.rootLayout = coordinatorLayout;
        this.contentLayout = relativeLayout;
        this.header = header;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.pager = viewPager2;
    }


  /**
   * Inflates with no parent and without attaching.
   */
  public static PagerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. inflateInternal picks the
   * binding class registered for this layout id, and the result is returned as a PagerBinding.
   */
  public static PagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mail_detail_pager, root, attachToRoot, null);
  }
}
