/*
 * Concrete binding for a settings screen with six rows in a scroll view under an included toolbar.
 * Each row has a layout, a label, a text and a control. It binds no expressions. Its dirty bits
 * only record changes of the toolbar binding, and executeBindings clears them and runs the
 * toolbar's pending bindings. The constructor maps 28 views and passes most of them to the
 * superclass by slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class PrivacySettingsBinding2 extends SettingsScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 27 the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        String[] layouts = new String[]{"toolbar_transparent"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.toolbar_transparent};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
        // From here the ids come in groups of four per row: layout, label, text, then control.
        // Each row therefore takes four consecutive slots, starting at 4, 8, 12, 16, 20 and 24.
        sViewsWithIds.put(R.id.security_pin_layout, 4);
        sViewsWithIds.put(R.id.label_1, 5);
        sViewsWithIds.put(R.id.tv_security_pin, 6);
        sViewsWithIds.put(R.id.security_pin_btn, 7);
        sViewsWithIds.put(R.id.allow_screenshot_layout, 8);
        sViewsWithIds.put(R.id.label_2, 9);
        sViewsWithIds.put(R.id.tv_allow_screenshot, 10);
        sViewsWithIds.put(R.id.allow_screenshot_btn, 11);
        sViewsWithIds.put(R.id.download_attachment_layout, 12);
        sViewsWithIds.put(R.id.label_3, 13);
        sViewsWithIds.put(R.id.tv_download_attachment, 14);
        sViewsWithIds.put(R.id.download_attachment_btn, 15);
        sViewsWithIds.put(R.id.download_images_layout, 16);
        sViewsWithIds.put(R.id.label_4, 17);
        sViewsWithIds.put(R.id.tv_download_images, 18);
        sViewsWithIds.put(R.id.download_images_btn, 19);
        sViewsWithIds.put(R.id.block_images_unsecured_layout, 20);
        sViewsWithIds.put(R.id.label_5, 21);
        sViewsWithIds.put(R.id.tv_block_unsecured_images, 22);
        sViewsWithIds.put(R.id.block_images_unsecured_btn, 23);
        sViewsWithIds.put(R.id.open_link_messages_layout, 24);
        sViewsWithIds.put(R.id.label_6, 25);
        sViewsWithIds.put(R.id.tv_open_link_messages, 26);
        sViewsWithIds.put(R.id.open_link_messages_btn, 27);
    }

    /**
     * Has no initializer, so it stays 0 until the constructor sets it. Bit 1 marks a toolbar
     * change and bit 2 a full invalidation.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the toolbar too, so a full refresh reaches the included layout.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        boolean changed = false;
        // Only local field 0, the toolbar, is observed, and only property id 0 marks it dirty.
        if (i != 0) {
            return false;
        } else {
            ButtonPanelBinding toolbar = (ButtonPanelBinding)obj;
            if (id == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    public PrivacySettingsBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private PrivacySettingsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // switch comes from slot 11 and the six labels come from slots 5, 9, 13, 17, 21 and 25.
        // Each cast throws ClassCastException if the inflated view in that slot has another type.
        super(bindingComponent,root,
                (SwitchCustomColor) bindings[11],
                (ConstraintLayout) bindings[8],
                (SwitchCustomColor) bindings[23],
                (ConstraintLayout) bindings[12],
                (ConstraintLayoutCustomColor) bindings[16],
                (TextViewCustomColor) bindings[5],
                (TextViewCustomColor) bindings[9],
                (TextViewCustomColor) bindings[13],
                (TextViewCustomColor) bindings[17],
                (TextViewCustomColor) bindings[21],
                (TextViewCustomColor) bindings[25],
                (SwitchCustomColor) bindings[27],
                (NestedScrollView) bindings[2],
                (ConstraintLayoutCustomColor) bindings[4],
                (ButtonPanelBinding) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[22],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (TextView) bindings[26],
                (TextView) bindings[6]
        );
        // These six slots are cast here but not passed to the superclass. The casts still check
        // each slot's type.
        ConstraintLayout blockImagesUnsecuredLayout = (ConstraintLayout) bindings[20];
        LinearLayout content = (LinearLayout) bindings[3];
        ImageViewCustomColor downloadAttachmentButton = (ImageViewCustomColor) bindings[15];
        ImageViewCustomColor downloadImagesButton = (ImageViewCustomColor) bindings[19];
        ConstraintLayout openLinkMessagesLayout = (ConstraintLayout) bindings[24];
        ImageViewCustomColor securityPinButton = (ImageViewCustomColor) bindings[7];
        // Sets every bit. The invalidateAll call below then replaces the value with 2.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links the toolbar to this parent so that the parent drives its rebinds.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on so the included toolbar observes LiveData under the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
