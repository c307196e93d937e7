/*
 * Binds a message list row with an avatar, sender, subject, body, date, badges and two image
 * buttons, reply and more, whose icons follow a tint color list. setTintColor stores the list,
 * marks bit 1 and requests a rebind. executeBindings then applies the current list to both buttons
 * whenever bit 1 or the invalidation bit 2 is set. Slots 0 to 2 of the 19-slot array are tagged
 * views (the root and the two buttons), and slots 3 to 18 come from the id table.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ImageViewCustomColor;

public final class MessageItemBinding4 extends MessageItemBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.thumbnail, 3);
        viewIds.put(R.id.no_avatar, 4);
        viewIds.put(R.id.img_thumbnail, 5);
        viewIds.put(R.id.text_thumbnail, 6);
        viewIds.put(R.id.img_no_avatar_settings, 7);
        viewIds.put(R.id.avatar_threads, 8);
        viewIds.put(R.id.baloon_new_message, 9);
        viewIds.put(R.id.message_info, 10);
        viewIds.put(R.id.from, 11);
        viewIds.put(R.id.subject, 12);
        viewIds.put(R.id.body, 13);
        viewIds.put(R.id.date, 14);
        viewIds.put(R.id.attach, 15);
        viewIds.put(R.id.priority, 16);
        viewIds.put(R.id.badge_box, 17);
        viewIds.put(R.id.folderName, 18);
    }

    public MessageItemBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIds));
    }

    private MessageItemBinding4(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // The argument order differs from slot order, so a layout change must be reflected in both
        // the table and this list.
        super(bindingComponent, view, (ImageView) objArr[15], (ImageView) objArr[8], (LinearLayout) objArr[17], (ImageViewCustomColor) objArr[9], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[18], (TextView) objArr[11], (ImageView) objArr[7], (ShapeableImageView) objArr[5], (ConstraintLayout) objArr[0], (ImageView) objArr[16], (AppCompatImageButton) objArr[1], (AppCompatImageButton) objArr[2], (TextView) objArr[12], (TextView) objArr[6], (ConstraintLayout) objArr[3]);
        // Each of the three tagged views has its tag cleared once it has been mapped to a slot.
        this.rootLayout.setTag((Object) null);
        this.replyButton.setTag((Object) null);
        this.moreButton.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTintColor(ColorStateList colorStateList) {
        this.tintColor = colorStateList;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that property id 8 changed, before the rebind is
        // requested.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setTintColor call during the
            // pass leaves bit 1 set for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorStateList colorStateList = this.tintColor;
        // Mask 3 covers bit 1 from setTintColor and bit 2 from invalidateAll. After setTintColor
        // alone j is 1, after invalidateAll j is 2, and either value ANDed with 3 is nonzero, so
        // both buttons are tinted.
        if ((j & 3) != 0) {
            // Image tint lists are only supported from API 21
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.replyButton.setImageTintList(colorStateList);
                this.moreButton.setImageTintList(colorStateList);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass apply the tint even if setTintColor was never called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The tint is not an observed field; it reaches the views only through setTintColor.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so the tint cannot be set through setVariable.
    return false;
  }
}
