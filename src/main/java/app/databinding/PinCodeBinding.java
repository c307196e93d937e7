/*
 * Binds the PIN entry screen, a layout with no variables. The public constructor finds twenty-one
 * views by id, plus the root, in a 22-slot array, and the private one passes all of them to
 * AccountSettingsBinding2 in the parent's argument order. After tagging the root with this
 * binding, it marks itself dirty; executeBindings only clears that flag, because there is nothing
 * to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class PinCodeBinding extends AccountSettingsBinding2 {
  /**
   * Keys are view ids and values are slots; the keys pin_1 to pin_9 take slots 12 to 20, and pin_0
   * comes after them at 21.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.header, 1);
    viewIdToIndex.put(R.id.btn_back, 2);
    viewIdToIndex.put(R.id.label0, 3);
    viewIdToIndex.put(R.id.scrollview, 4);
    viewIdToIndex.put(R.id.content_pin, 5);
    viewIdToIndex.put(R.id.label1, 6);
    viewIdToIndex.put(R.id.btn_pin_1, 7);
    viewIdToIndex.put(R.id.btn_pin_2, 8);
    viewIdToIndex.put(R.id.btn_pin_3, 9);
    viewIdToIndex.put(R.id.btn_pin_4, 10);
    viewIdToIndex.put(R.id.btn_cancel, 11);
    viewIdToIndex.put(R.id.pin_1, 12);
    viewIdToIndex.put(R.id.pin_2, 13);
    viewIdToIndex.put(R.id.pin_3, 14);
    viewIdToIndex.put(R.id.pin_4, 15);
    viewIdToIndex.put(R.id.pin_5, 16);
    viewIdToIndex.put(R.id.pin_6, 17);
    viewIdToIndex.put(R.id.pin_7, 18);
    viewIdToIndex.put(R.id.pin_8, 19);
    viewIdToIndex.put(R.id.pin_9, 20);
    viewIdToIndex.put(R.id.pin_0, 21);
  }

  public PinCodeBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdToIndex));
  }

  private PinCodeBinding(View view, DataBindingComponent bindingComponent, Object[] values) {
    // The argument order follows the parent constructor, not the slots. First come back (2) and
    // cancel (11), then btn_pin_1 to btn_pin_4 (7 to 10), content (5), header (1) and the two
    // labels. pin_0 (21) comes before pin_1 to pin_9 (12 to 20), and the root (0) and the scroll
    // view (4) come last.
    super(bindingComponent, view, (ImageButtonCustomColor) values[2], (ImageButtonCustomColor) values[11],
        (ImageViewCustomColor) values[7], (ImageViewCustomColor) values[8], (ImageViewCustomColor) values[9],
        (ImageViewCustomColor) values[10], (ConstraintLayout) values[5], (ConstraintLayout) values[1],
        (TextViewCustomColor) values[3], (TextViewCustomColor) values[6], (TextViewCustomColor) values[21],
        (TextViewCustomColor) values[12], (TextViewCustomColor) values[13], (TextViewCustomColor) values[14],
        (TextViewCustomColor) values[15], (TextViewCustomColor) values[16], (TextViewCustomColor) values[17],
        (TextViewCustomColor) values[18], (TextViewCustomColor) values[19], (TextViewCustomColor) values[20],
        (ConstraintLayoutCustomColor) values[0], (NestedScrollView) values[4]);
    // Clears the tag of the parent's container view once the views are mapped.
    this.container.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and starts the first binding pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
