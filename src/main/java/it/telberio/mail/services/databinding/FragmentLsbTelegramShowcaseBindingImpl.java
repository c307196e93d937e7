/*
 * Binds a mostly static layout of two card views, texts and images, with an app bar and a footer
 * included as child bindings that form its only two local fields. mDirtyFlags holds 0x1 for app
 * bar changes, 0x2 for footer changes and 0x4 for a full invalidation. executeBindings only clears
 * those bits and then runs both children, so the bits matter mainly to hasPendingBindings. The
 * constructor maps sixteen slots: the root at 0, the includes at 1 and 2, and thirteen views found
 * by id at 3 to 15.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentLsbTelegramShowcaseBindingImpl extends FragmentLsbTelegramShowcaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized to the 16 slots that mapBindings fills: the root, two includes and thirteen id
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"app_bar", "layout_lsb_telegram_footer"}, new int[]{1, 2}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar, it.telberio.virgiliomailapp.R.layout.layout_lsb_telegram_footer});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot, and the private constructor reads the views back
        // from those slots.
        sViewsWithIds.put(R.id.lsb_telegram_showcase_nestedScrollView, 3);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_title_textView, 4);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_telegram_cardView, 5);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_telegram_container, 6);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_telegram_imageView, 7);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_telegram_textView, 8);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_flower_telegram_cardView, 9);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_flower_telegram_container, 10);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_flower_telegram_imageView, 11);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_flower_telegram_textView, 12);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_delivery_times_title_textView, 13);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_telegram_delivery_times_textView, 14);
        sViewsWithIds.put(R.id.lsb_telegram_showcase_flower_telegram_delivery_times_textView, 15);
    }

    public FragmentLsbTelegramShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentLsbTelegramShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching ids 0 and 1 in onFieldChange. Views are passed in
        // the superclass's parameter order, so slot 13 follows slot 1.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[13]
                , (CardView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[15]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (LayoutLsbTelegramFooterBinding) bindings[2]
                , (NestedScrollView) bindings[3]
                , (CardView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[14]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        // Registers the app bar and footer as contained bindings, so their rebind requests go
        // through this binding.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x4 and schedules the first pass, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view here depends on the flags, so the pass only clears them under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it, so earlier app bar or footer bits are discarded
            // along with any others.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the app bar and id 1 the footer; any other id returns false, so the change is
        // not acted on.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged(fieldId);
            case 1:
                return onFooterChanged(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 only when fieldId is 0, which keeps hasPendingBindings true until the next pass.
     */
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Footer counterpart of onAppBarChanged, using bit 0x2.
     */
    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so their observations use this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * The layout declares no variables, so every variableId is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
