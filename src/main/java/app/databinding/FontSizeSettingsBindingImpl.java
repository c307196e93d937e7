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
     * Despite the name, this maps view ids to slots 1–12 of the views array. Slot 0 is the root
     * LinearLayoutCustomColor.
     */
    public static final SparseIntArray orientationRes = new SparseIntArray();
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

    public FontSizeSettingsBindingImpl(View root, androidx.databinding.e_2 bindingComponent) {
        // The count 13 is the highest slot, 12, plus one. Keep it in step with orientationRes.
        Object[] views = ViewDataBinding.p(bindingComponent, root, 13, null, orientationRes);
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
        // Four ButtonCustomColor and four LinearLayout arguments alternate, so a misordered pair
        // still compiles.
        super(bindingComponent, root, backButton, highButton, highContainer, lowButton, lowContainer, mediumButton,
                mediumContainer, realSizeButton, realSizeContainer, rootLayout, label);
        layoutCustom.setTag(null);
        // Lets the binding be looked up from the root view through the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

  public final void g() {
        // Clears all pending bits under the same monitor that k() and m() use.
        synchronized(this) {dirtyFlags = 0L;}
    }

    public final boolean k() {
        synchronized(this) {return dirtyFlags != 0;}
    }

    public final void m() {
        // Sets exactly 1 before v(), which discards the initial -1.
        synchronized(this) {dirtyFlags = 1L;}

      v();
    }

    public final boolean s(int localFieldId, int fieldId, Object object) {
        // No observed fields, so change notifications are never handled.
        return false;
    }
}
