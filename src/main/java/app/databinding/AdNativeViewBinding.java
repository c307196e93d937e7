/*
 * Binds the native ad layout to six child views and keeps a single dirty bit, with no variables to
 * bind. The public constructor lets mapBindings fill a seven-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 6 are the ids listed in views. The private constructor then
 * casts each slot, tags the root with this binding and marks everything dirty. Rebinding does no
 * view work: executeBindings only clears the flag that invalidateAll sets and that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;

public final class AdNativeViewBinding extends BaseLayoutBinding {

    public static final SparseIntArray views;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1, the
     * only bit this binding uses.
     */
    public long dirtyFlags = -1L;

    static {
        views = new SparseIntArray();
        views.put(R.id.ad_icon, 1);
        views.put(R.id.ad_text_thumbnail, 2);
        views.put(R.id.ad_notification_view, 3);
        views.put(R.id.ad_headline, 4);
        views.put(R.id.ad_body, 5);
        views.put(R.id.ad_call_to_action, 6);
    }

    public AdNativeViewBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, views));
    }

    private AdNativeViewBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        // Each cast throws ClassCastException if the inflated layout holds a different view type
        // at that id, so these types must match the layout.
        TextView body = (TextView) bindings[5];
        Button callToAction = (Button) bindings[6];
        TextView headline = (TextView) bindings[4];
        ShapeableImageView icon = (ShapeableImageView) bindings[1];
        TextView notificationView = (TextView) bindings[3];
        TextView textThumbnail = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
