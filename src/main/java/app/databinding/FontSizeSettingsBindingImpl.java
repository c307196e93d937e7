/*
 * Binds the font size settings layout: a back button, a scroll view and four size buttons, each in
 * its own container. mapBindings fills a 13-slot array from the orientationRes id table, and the
 * private constructor casts the slots into the superclass fields. The constructor then clears the
 * root's layout tag and stores this binding on the root. With no variables, the single dirty flag
 * is set only by invalidateAll and cleared only by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class FontSizeSettingsBindingImpl extends ActionButtonsBinding {
    /**
     * Id-to-slot table passed to mapBindings. It uses slots 1 to 12; slot 0 is the root layout and
     * has no entry.
     */
    public static final SparseIntArray orientationRes = new SparseIntArray();
    /**
     * Set to -1 so every bit is dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        orientationRes.put(R.id.header, 1);
        orientationRes.put(R.id.label0, 2);
        orientationRes.put(R.id.btn_back, 3);
        orientationRes.put(R.id.scroll_view, 4);
        orientationRes.put(R.id.btn_low_container, 5);
        orientationRes.put(R.id.btn_low, 6);
        orientationRes.put(R.id.btn_medium_container, 7);
        orientationRes.put(R.id.btn_medium, 8);
        orientationRes.put(R.id.btn_high_container, 9);
        orientationRes.put(R.id.btn_high, 10);
        orientationRes.put(R.id.btn_real_size_container, 11);
        orientationRes.put(R.id.btn_real_size, 12);
    }

    public FontSizeSettingsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots: the twelve ids in orientationRes plus slot 0 for the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, orientationRes));
    }

    private FontSizeSettingsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, views[10] is passed second although its id is entered tenth. The header at slot
        // 1 and the scroll view at slot 4 are not among the arguments.
        super(bindingComponent, root, (ImageButtonCustomColor) views[3], (ButtonCustomColor) views[10], (LinearLayout) views[9], (ButtonCustomColor) views[6], (LinearLayout) views[5], (ButtonCustomColor) views[8],
                (LinearLayout) views[7], (ButtonCustomColor) views[12], (LinearLayout) views[11], (LinearLayoutCustomColor) views[0], (TextViewCustomColor) views[2]);
        ImageButtonCustomColor backButton = (ImageButtonCustomColor) views[3];
        ButtonCustomColor highButton = (ButtonCustomColor) views[10];
        LinearLayout highContainer = (LinearLayout) views[9];
        ButtonCustomColor lowButton = (ButtonCustomColor) views[6];
        LinearLayout lowContainer = (LinearLayout) views[5];
        ButtonCustomColor mediumButton = (ButtonCustomColor) views[8];
        LinearLayout mediumContainer = (LinearLayout) views[7];
        ButtonCustomColor realSizeButton = (ButtonCustomColor) views[12];
        LinearLayout realSizeContainer = (LinearLayout) views[11];
        LinearLayoutCustomColor rootLayout = (LinearLayoutCustomColor) views[0];
        ConstraintLayoutCustomColor header = (ConstraintLayoutCustomColor) views[1];
        TextViewCustomColor label = (TextViewCustomColor) views[2];
        NestedScrollView scrollView = (NestedScrollView) views[4];
        layoutCustom.setTag(null);
        // Stores this binding on the root under the library's dataBinding key; invalidateAll then
        // schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

  public final void executeBindings() {
        // Nothing is bound from variables, so a pass only clears the flag.
        synchronized(this) {dirtyFlags = 0L;}
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {return dirtyFlags != 0;}
    }

    public final void invalidateAll() {
        synchronized(this) {dirtyFlags = 1L;}

      requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
