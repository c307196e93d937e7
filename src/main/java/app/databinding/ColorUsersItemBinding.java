/*
 * Concrete row binding that writes the item's email into the name text and its theme color into
 * the color button, and sends clicks on the row and on the button back to the listener. Setters
 * record dirty bits and request a rebind. executeBindings later snapshots and clears the bits
 * under the lock, then applies only the parts whose bits are set. The two ActionClickListener
 * instances call onClick with ids 1 and 2, and onClick reads the current item and listener at
 * click time.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ActionClickListener;
import it.iol.mail.ui.colorusers.ColorUsersInterface;
import it.iol.mail.ui.colorusers.ColorUsersItem;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class ColorUsersItemBinding extends ColorUsersBaseBinding implements ActionClickListener.ActionClickHandler {

    public final ActionClickListener itemClickListener;
    public final ActionClickListener removeClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 4. Bit 2
     * marks a changed listener, and executeBindings does not test that bit because the listener is
     * looked up only when a click arrives.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit alone, replacing any pending bits. executeBindings treats
            // that bit as covering both the item views and the click listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during the rebind adds
        // fresh bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ColorUsersItem item = this.colorUserItem;
        // bit 1 marks a changed item, bit 4 a full rebind
        long itemFlags = 5L & dirtyFlags;
        String email;
        int themeColor;
        // Example: after setColorUserItem the flags are 1, so 5 & 1 = 1 and the item is read.
        // After only setColorUsersListener the flags are 2, so 5 & 2 = 0 and the views stay as
        // they are. A null item clears the text and passes theme color 0.
        if (itemFlags != 0L && item != null) {
            email = item.getEmail();
            themeColor = item.getThemeColor();
        } else {
            email = null;
            themeColor = 0;
        }

        // The click listeners read the item and listener lazily, so attaching them once on a full
        // rebind is enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
            this.colorButton.setOnClickListener(this.removeClickListener);
        }

        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, email);
            this.colorButton.updateSelectedTheme(themeColor);
        }
    }

    @Override
    public final void setColorUsersListener(ColorUsersInterface colorUsers) {
        this.colorUsersListener = colorUsers;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setColorUserItem(ColorUsersItem item) {
        this.colorUserItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    public ColorUsersItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns three slots with no includes and no id-only views: 0 the root
        // layout, 1 the name text, 2 the color button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ColorUsersItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root, (RelativeLayout) bindings[0], (TextViewCustomColor) bindings[1], (ButtonCustomColor) bindings[2]);

        this.itemClickListener = new ActionClickListener(this,1);
        this.removeClickListener = new ActionClickListener(this,2);

        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.colorButton.setTag(null);

        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void onClick(int id) {
        ColorUsersItem item;
        ColorUsersInterface listener;
        // Both ids pass the current item, which may be null, to onSingleColorUserClick. A null
        // listener turns the click into a no-op.
        switch (id) {
            case 1:
                item = this.colorUserItem;
                listener = this.colorUsersListener;
                if (listener != null) {
                    listener.onSingleColorUserClick(item);
                }
                break;
            case 2:
                item = this.colorUserItem;
                listener = this.colorUsersListener;
                if (listener != null) {
                    listener.onSingleColorUserClick(item);
                }
        }
    }




  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
