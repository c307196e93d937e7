/*
 * Binds one folder row. setFolder stores the folder model, sets dirty bit 0x1 and schedules a
 * rebind; executeBindings then copies the folder's nested margin into the icon's left margin.
 * invalidateAll uses bit 0x2 instead, so a new folder and a full refresh both fall under the 0x3
 * mask that executeBindings checks. The flags are swapped out under the lock, and the views are
 * touched outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.directions.ImageBindings;
import it.iol.mail.R;
import it.iol.mail.models.FolderUiModel;

import java.util.LinkedHashMap;

public final class FolderItemBinding4 extends FolderItemBinding3 {
  /**
   * Slots 0 and 1 (the root and the icon) have no entry here; the listed views start at slot 2.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdToIndex.put(R.id.separator_top, 2);
    viewIdToIndex.put(R.id.folder_container, 3);
    viewIdToIndex.put(R.id.folder_title, 4);
    viewIdToIndex.put(R.id.relativeLayout, 5);
  }

  public FolderItemBinding4(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
  }

  private FolderItemBinding4(View view, DataBindingComponent bindingComponent, Object[] values) {
    super(bindingComponent, view, (ConstraintLayout) values[3], (ImageView) values[1], (TextView) values[4], (View) values[2]);
    // Unused view; the cast only checks the inflated layout.
    final RelativeLayout relativeLayout = (RelativeLayout) values[5];
    this.icon.setTag(null);
    ((LinearLayout) values[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The model is stored before the bit is set, so a rebind that sees bit 0x1 reads the new folder.
   */
  @Override public final void setFolder(FolderUiModel folder) {
    this.mFolder = folder;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means a setFolder call made during the rest of this
      // method sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int folderMarginNested = 0;
    FolderUiModel folder = this.mFolder;
    int androidViewViewMarginLeft = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null folder leaves folderMarginNested at 0, so the icon's left margin is reset to 0 px.
      if (folder != null) {
        // read folder.marginNested
        folderMarginNested = folder.getMarginNested();
      }
      androidViewViewMarginLeft = folderMarginNested;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      View icon = this.icon;
      float marginLeft = androidViewViewMarginLeft;
      // Reading the field makes sure the adapter class is initialised.
      LinkedHashMap cache = ImageBindings.drawableCache;
      // Only margin-capable layout params are changed; any other kind leaves the icon as it is.
      // Example: marginNested 32 gives setMargins(32, top, right, bottom), with the other three
      // margins kept as they were.
      if (icon.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        layoutParams.setMargins((int) marginLeft, layoutParams.topMargin, layoutParams.rightMargin,
            layoutParams.bottomMargin);
        icon.requestLayout();
      }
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
