/*
 * Binds a settings screen with six option rows. One tree walk fills thirty slots: the root at 0, a
 * nested binding for an included toolbar_transparent layout at 1, and twenty-eight id-tagged views
 * at 2 to 29. Twenty-two of these are passed to SettingsBaseBinding. The parent drives the
 * included binding: invalidation, pending checks, the lifecycle owner and each rebind pass are
 * forwarded to it. A change it reports on local field 0 sets bit 0x1 of the mask. The screen
 * declares no variables, so its own rebind only clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class SettingsThemeBinding
    extends SettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Thirty slots (root, include and ids 2 to 29), the same size passed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(30);
        String[] includeLayouts = new String[] {"toolbar_transparent"};
        // The include lives directly under the root (slot 0), and its binding lands in slot 1.
        includes.setIncludes(0,
           includeLayouts,
           new int[] {1},
           new int[] {R.layout.toolbar_transparent});
        // Each row takes four consecutive slots (row layout, label, tv_ text, control), e.g. the
        // dark theme row at 4 to 7 and the avatar row at 12 to 15. The last two rows add a divider
        // at 24 and 29.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.dark_theme_layout, 4);
        viewIds.put(R.id.label_1, 5);
        viewIds.put(R.id.tv_dark_theme, 6);
        viewIds.put(R.id.dark_theme_btn, 7);
        viewIds.put(R.id.color_layout, 8);
        viewIds.put(R.id.label_2, 9);
        viewIds.put(R.id.tv_color, 10);
        viewIds.put(R.id.color_btn, 11);
        viewIds.put(R.id.avatar_layout, 12);
        viewIds.put(R.id.label_3, 13);
        viewIds.put(R.id.tv_avatar, 14);
        viewIds.put(R.id.avatar_btn, 15);
        viewIds.put(R.id.snippet_message_layout, 16);
        viewIds.put(R.id.label_4, 17);
        viewIds.put(R.id.tv_snippet_message, 18);
        viewIds.put(R.id.snippet_message_btn, 19);
        viewIds.put(R.id.conversation_layout, 20);
        viewIds.put(R.id.label_5, 21);
        viewIds.put(R.id.tv_conversation, 22);
        viewIds.put(R.id.conversation_btn, 23);
        viewIds.put(R.id.conversation_divider, 24);
        viewIds.put(R.id.config_categorie_layout, 25);
        viewIds.put(R.id.label_6, 26);
        viewIds.put(R.id.tv_config_categorie, 27);
        viewIds.put(R.id.config_categorie_btn, 28);
        viewIds.put(R.id.config_categorie_divider, 29);
    }

    /**
     * Bit 0x1 marks a change from the include and bit 0x2 a full invalidation; -1 starts with
     * every bit set.
     */
    public long dirtyFlags = -1L;

    public SettingsThemeBinding(View rootView,
            DataBindingComponent bindingComponent) {
        // Passing includes lets mapBindings create the toolbar include's binding during the same
        // walk.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 30, includes, viewIds));
    }

    private SettingsThemeBinding(View rootView,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the SettingsBaseBinding constructor order, not slot order. For example
        // the avatar switch (slot 15) comes first, and the toolbar include (slot 1) is sixteenth.
        super(bindingComponent, rootView, (SwitchCustomColor) bindings[15], (ConstraintLayout) bindings[8], (View) bindings[29], (ConstraintLayout) bindings[25],
                (View) bindings[24], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[4], (TextViewCustomColor) bindings[5], (TextViewCustomColor) bindings[9], (TextViewCustomColor) bindings[13], (TextViewCustomColor) bindings[17], (TextViewCustomColor) bindings[21],
                (TextViewCustomColor) bindings[26], (NestedScrollView) bindings[2], (SwitchCustomColor) bindings[19], (ButtonPanelBinding) bindings[1], (TextView) bindings[14],
                (TextView) bindings[10], (TextView) bindings[27], (TextView) bindings[22], (TextView) bindings[6],
                (TextView) bindings[18]);
        SwitchCustomColor avatarButton = (SwitchCustomColor) bindings[15];
        ConstraintLayout avatarLayout = (ConstraintLayout) bindings[12];
        ImageView colorButton = (ImageView) bindings[11];
        ConstraintLayout colorLayout = (ConstraintLayout) bindings[8];
        ImageView configCategoriesButton = (ImageView) bindings[28];
        View configCategoriesDivider = (View) bindings[29];
        ConstraintLayout configCategoriesLayout = (ConstraintLayout) bindings[25];
        LinearLayout content = (LinearLayout) bindings[3];
        ImageView conversationButton = (ImageView) bindings[23];
        View conversationDivider = (View) bindings[24];
        ConstraintLayout conversationLayout = (ConstraintLayout) bindings[20];
        ImageView darkThemeButton = (ImageView) bindings[7];
        ConstraintLayout darkThemeLayout = (ConstraintLayout) bindings[4];
        TextViewCustomColor label1 = (TextViewCustomColor) bindings[5];
        TextViewCustomColor label2 = (TextViewCustomColor) bindings[9];
        TextViewCustomColor label3 = (TextViewCustomColor) bindings[13];
        TextViewCustomColor label4 = (TextViewCustomColor) bindings[17];
        TextViewCustomColor label5 = (TextViewCustomColor) bindings[21];
        TextViewCustomColor label6 = (TextViewCustomColor) bindings[26];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        SwitchCustomColor snippetMessageButton = (SwitchCustomColor) bindings[19];
        ConstraintLayout snippetMessageLayout = (ConstraintLayout) bindings[16];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.toolbarInclude;
        if (included != null) {
            // Makes this binding the container of the toolbar include, so the include's rebinds
            // are driven from here.
            setContainedBinding(included);
        }
        // Lets DataBindingUtil.getBinding(rootView) return this instance.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, invalidates the include and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 with the full-invalidation bit.
                dirtyFlags = 0x2L;
        }
        // Invalidating the include here keeps both bindings rebinding in the same pass.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, because executeBindings runs it.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions in the included toolbar observe the same owner as the
        // screen.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is tracked. For example (0, 0) sets bit 0x1 and returns
        // true, (0, 2) returns false, and (1, 0) returns false at once.
        if (localFieldId != 0) {
            return false;
        }
        ButtonPanelBinding toolbar = (ButtonPanelBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass, after the mask is cleared.
        executeBindingsOn(this.toolbarInclude);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared; every id is rejected with false.
    return false;
  }
}
