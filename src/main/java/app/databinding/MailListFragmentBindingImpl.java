/*
 * Binds the mail list fragment layout: a shimmer section, the message list, several empty-state
 * texts, and an included search_advanced_filter_mail_section layout at slot 2. mapBindings fills
 * 10 slots from the includes and id tables. The constructor wraps slot 1 in a
 * ProgressIndicatorBinding when present, casts the rest into superclass fields, and attaches the
 * included binding as a child. invalidateAll sets bit 2 and invalidates the included binding, and
 * a change reported by the included binding sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class MailListFragmentBindingImpl extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray idToIndexMap;
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"search_advanced_filter_mail_section"};
        // The include belongs to the root in slot 0, and the filter section's binding is stored in
        // slot 2. This is why the id table skips 2.
        includes.setIncludes(0, layoutNames, new int[]{2}, new int[]{R.layout.search_advanced_filter_mail_section});
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.shimmer_section, 1);
        idToIndexMap.put(R.id.message_list, 3);
        idToIndexMap.put(R.id.no_mails_box, 4);
        idToIndexMap.put(R.id.img_lens, 5);
        idToIndexMap.put(R.id.no_mail, 6);
        idToIndexMap.put(R.id.no_result, 7);
        idToIndexMap.put(R.id.no_result_filters, 8);
        idToIndexMap.put(R.id.how_to_use_mail_tab, 9);
    }

    public MailListFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, idToIndexMap));
    }

    private MailListFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, final Object[] views) {
        // Slot 1 holds a plain view. It is wrapped with ProgressIndicatorBinding.bind only when
        // mapBindings found it; otherwise null is passed.
        super(bindingComponent, root, (RadioOptionsBinding) views[2], (TextView) views[9], (RecyclerView) views[3], (LinearLayout) views[4], (TextView) views[7],
                (TextView) views[8], (views[1]) != null ? ProgressIndicatorBinding.bind((View) (views[1])) : null);
        RadioOptionsBinding searchFilter = (RadioOptionsBinding) views[2];
        TextView howToUseMailTab = (TextView) views[9];
        ImageView lensImage = (ImageView) views[5];
        RecyclerView messageList = (RecyclerView) views[3];
        TextView noMail = (TextView) views[6];
        LinearLayout noMailsBox = (LinearLayout) views[4];
        TextView noResult = (TextView) views[7];
        TextView noResultFilters = (TextView) views[8];
        Object shimmerSection = views[1];

        ViewDataBinding includedFilter = this.includedToolbar;
        if (includedFilter != null) {
            // Attaches the binding held in includedToolbar as a child, so its rebind requests go
            // through this binding.
            setContainedBinding(includedFilter);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
                // No variables are bound here, so a pass clears the flags and then runs the
                // included binding's pending work.
                synchronized(this) {dirtyFlags = 0L;}

             executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
          // Pending state combines this binding's own flags with the included binding's state.
          synchronized(this) {if (dirtyFlags != 0L) {return true;}}
                 if (includedToolbar.hasPendingBindings())
             return true;
                 return false;
    }

    @Override
    public final void invalidateAll() {
           synchronized(this) {dirtyFlags = 2L;}

         includedToolbar.invalidateAll();
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
             // Local field 0 is the included filter binding; any other id falls through to false.
             return onChangeIncludeFilter((RadioOptionsBinding) object, fieldId);
        }
        return false;
    }
                 private boolean onChangeIncludeFilter(RadioOptionsBinding binding, int fieldId) {
    // Only field id 0 of the included binding sets bit 1 and returns true, which leads the library
    // to request a rebind. Other field ids are declined.
    if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
 
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
