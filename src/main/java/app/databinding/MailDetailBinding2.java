/*
 * Binds the mail detail layout: mapBindings fills 17 slots, and the private constructor casts them
 * and passes them to MailDetailBinding in that class's parameter order. Slots 3 to 16 come from
 * view ids; slots 1 and 2 are not in the id map, so only their tags locate them. A status view in
 * slot 2, when present, gets its own ProgressBarBinding2. dirtyFlags is one bit that invalidateAll
 * sets and executeBindings clears, and the fragment is kept through setFragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.CoordinatorLayoutCustomColor;
import it.iol.mail.ui.widget.BottomNavigationCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class MailDetailBinding2 extends MailDetailBinding {

    public static final SparseIntArray viewIndexes;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.content_detail, 3);
        viewIndexes.put(R.id.toolbar_box, 4);
        viewIndexes.put(R.id.toolbar, 5);
        viewIndexes.put(R.id.separator_vertical, 6);
        viewIndexes.put(R.id.content, 7);
        viewIndexes.put(R.id.no_message_selected, 8);
        viewIndexes.put(R.id.message_container_view, 9);
        viewIndexes.put(R.id.error_body_box, 10);
        viewIndexes.put(R.id.image_error, 11);
        viewIndexes.put(R.id.error_download_body, 12);
        viewIndexes.put(R.id.btn_retry_download, 13);
        viewIndexes.put(R.id.bottom_nav_box, 14);
        viewIndexes.put(R.id.separator, 15);
        viewIndexes.put(R.id.bottom_navigation, 16);
    }

    public long dirtyFlags = -1L;

    public MailDetailBinding2(final View view, final DataBindingComponent component)
    {
        // 17 is one past the highest slot, 16.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, viewIndexes));
    }

    private MailDetailBinding2(final View view, final DataBindingComponent component, final Object[] views)
    {
        // Slot order and parameter order differ: the first argument is slot 14 and the last is
        // slot 2. Each cast must match the view type the layout puts in that slot, or the
        // constructor throws ClassCastException.
        super(component, view, (LinearLayout)views[14], (BottomNavigationCustomColor)views[16],
                (ButtonCustomColor)views[13], (LinearLayout)views[7], (LinearLayout)views[10],
                (TextViewCustomColor)views[12], (ImageView)views[11], (RelativeLayout)views[1],
                (MessageContainerView)views[9], (TextViewCustomColor)views[8], (View)views[15], (View)views[6],
                (Toolbar)views[5], (AppBarLayoutCustomColor)views[4],
                (CoordinatorLayoutCustomColor)views[3], (View)views[2]);
        // Slot 1 is the tagged RelativeLayout that holds the detail content.
        detailContentContainer.setTag(null);
        ((LinearLayout)views[0]).setTag(null);
        // Slot 2 stays null when mapBindings found no view carrying that tag, so the cast is done
        // only after the null test.
        final Object status = views[2];
        if (status != null)
        {
            // Runs before this binding is stored on the root and before invalidateAll, so the
            // status view is bound by the time the first rebind is scheduled.
            ProgressBarBinding2.bind((View)status);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * No views are written; a pass only clears the flag.
     */
    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so changes are never reported.
     */
    @Override
    public final boolean onFieldChange(int index, Object o, int fieldId)
    {
        return false;
    }


  /**
   * Only stores the fragment; no flag is set and no rebind is requested.
   */
  @Override
  public void setFragment(it.iol.mail.ui.maildetail.MailDetailFragment fragment) {
    this.mFragment = fragment;
  }

  /**
   * No variables are declared, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
