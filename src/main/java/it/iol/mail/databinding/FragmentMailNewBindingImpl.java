/*
 * Builds the compose-mail binding and keeps it in step with its included content_mail_new binding.
 * The public constructor has mapBindings fill a 36-slot array: sIncludes places the include found
 * in slot 1 into slot 2, and sViewsWithIds assigns slots 3 to 35. The private constructor casts
 * every slot into the superclass constructor and registers the included binding as observed local
 * field 0. Changes from that binding reach onFieldChange and set dirty bit 0x1. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the included binding, so
 * both rebind together. No variables are bound, so setViewModel and setVariable discard their
 * input.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.telberio.virgiliomailapp.R;

public class FragmentMailNewBindingImpl extends FragmentMailNewBinding  {

    /**
     * The size 36 must equal the slot count passed to mapBindings. Slot 1, the contentRoot layout,
     * holds the include tagged content_mail_new, and that include's binding goes into slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1
            , new String[] {"content_mail_new"}
            , new int[] {2}
            , new int[] {it.telberio.virgiliomailapp.R.layout.content_mail_new});
        // Covers indexes 3 to 35. Slots 0, 1 and 2 come from the root, its inner container and the
        // include, not from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar_box, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.melrerel.sdk.R.id.title, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.content_main, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.mail_new_bottom_navigation, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_attachment, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_images, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_camera, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_folder, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_cloud, 12);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_paint, 13);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.scroll, 14);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.subject_box, 15);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.subject, 16);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.subject_edit, 17);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.separator_subject, 18);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.attachment_box, 19);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.attachment_list, 20);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.message_box, 21);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.custom_background_header, 22);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.message_edit, 23);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.custom_background_footer, 24);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_show_message, 25);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.message_container_view, 26);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.message_content, 27);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.body_report, 28);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.log_report_box, 29);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.top_separator_log_report, 30);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.message_log_report, 31);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.message_visualize_log_report, 32);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.switch_attach_report, 33);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.bottom_separator_log_report, 34);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.view_separator, 35);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding, and 0x4 marks a full invalidation.
     * The starting value of -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentMailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one past the highest index, 35, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included binding. Casts follow the
        // superclass parameter order; for example, bindings[0] goes in as rootLayout and becomes
        // the constraintLayout field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (it.iol.mail.ui.widget.EditTextCustomColor) bindings[28]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[34]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[8]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[10]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[12]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[9]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[13]
            , (android.widget.ImageButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (it.iol.mail.ui.maildetail.view.MessageContainerView) bindings[26]
            , (it.iol.mail.ui.maildetail.view.MessageWebView) bindings[27]
            , (it.iol.mail.ui.widget.WriteMailEditText) bindings[23]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[31]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[32]
            , (it.iol.mail.databinding.ContentMailNewBinding) bindings[2]
            , (android.widget.ScrollView) bindings[14]
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[1]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[18]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (it.iol.mail.ui.widget.TextInputEditTextCustomColor) bindings[17]
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[33]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[3]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[30]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[35]
            );
        this.constraintLayout.setTag(null);
        // Registers contentMailNew with this parent, so changes it reports come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.contentMailNew);
        this.contentRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only variable id 0 counts as a change: it ORs in bit 0x1 and returns true so the framework
     * schedules a rebind. Any other id leaves the flags alone and returns false.
     */
    public final boolean onChangeContentMailNew(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the child runs, so a change reported
                // during the child's pass sets a fresh bit instead of being lost.
                this.mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so rebinding this layout means running the included
        // binding's pending work.
        executeBindingsOn(contentMailNew);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this object's flags are set or the included binding has
            // its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMailNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than OR-ing it in, so any bit 0x1 already set is replaced by the
            // full-invalidation bit.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both rebind on the next pass instead of only
        // the parent.
        contentMailNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the included binding, is registered; any other id returns false
        // without a rebind.
        switch (localFieldId) {
            case 0 :
                it.iol.mail.databinding.ContentMailNewBinding changedBinding = (it.iol.mail.databinding.ContentMailNewBinding) variable;
                return onChangeContentMailNew(variableId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its lifecycle-aware data is observed
        // under the same lifecycle as this one.
        this.contentMailNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Empty body: the view model is neither stored nor used in any binding.
     */
    @Override
    public void setViewModel(@Nullable MailNewViewModel viewModel) {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id returns false.
    return false;
  }
}
