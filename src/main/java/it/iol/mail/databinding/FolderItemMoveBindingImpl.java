/*
 * Fills a folder row's icon, title, dimming, move button and bottom separator from a
 * FolderUiModel. setFolder stores the model, sets a bit in dirtyFlags and requests a rebind.
 * invalidateAll and executeBindings share the same dirtyFlags field, each guarded by a lock on
 * this binding. Only executeBindings touches the views. It reads the folder's name, icon,
 * marginStart, disabled, hasAction and id, then derives visibility and alpha through a chain of
 * branch bits kept in a local copy of the flags.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.ImageViewBindingAdapter;
import it.telberio.virgiliomailapp.R;

public class FolderItemMoveBindingImpl extends FolderItemMoveBinding  {

    /**
     * Maps layout IDs to slots 5, 6 and 7 of the 8-entry bindings array that mapBindings fills.
     * Slots 0 to 4 hold the root and the views this binding writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.folder_container, 5);
        sViewsWithIds.put(com.melrerel.sdk.R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FolderItemMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot. The count 8
        // must be the highest slot plus one, or the casts below read the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FolderItemMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false. Each cast picks a fixed slot, so the slot numbers here and in
        // sViewsWithIds must stay in agreement.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[4]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[5]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[1]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3]
            );
        // Tags are cleared once the views are mapped. The root is then re-tagged with this binding
        // under R.id.dataBinding so the binding can be found from the view.
        this.moveButton.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomSeparator.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind. Until executeBindings runs, the views show whatever the layout
        // declares.
        invalidateAll();
    }

    /**
     * Assigns bit 1 instead of ORing it, so a pending bit 0 is replaced. Bit 1 alone still passes
     * the 0x3 test in executeBindings, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field starts as all ones, so a fresh binding reports pending work until its first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null is accepted; executeBindings then binds an empty row. The lock covers only the flag
     * update, not the field write or the rebind request.
     */
    @Override
    public void setFolder(@Nullable it.iol.mail.models.FolderUiModel Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the field under the lock, so a setFolder during this pass sets bits
        // for the next pass instead of being lost. The higher bits ORed in below live only in this
        // local copy and never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        it.iol.mail.models.FolderUiModel folder = this.mFolder;
        boolean folderActionShown = true;
        java.lang.String folderNameValue;
        int folderIconIcon;
        int folderIconMarginLeft;
        float folderIconIconAlpha;
        boolean folderEnabled;
        boolean folderAtRoot;

        // Only bits 0 and 1 drive updates. Without either, all outputs fall back to defaults and
        // the final block touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean folderDisabled;
                // A null folder counts as enabled, with icon 0, no name and margin 0.
                if (folder != null) {
                    folderDisabled = folder.disabled;
                    folderIconIcon = folder.icon;
                    folderIconMarginLeft = folder.marginStart;
                    folderNameValue = folder.name;
                }
                else {
                    folderDisabled = false;
                    folderIconIcon = 0;
                    folderNameValue = null;
                    folderIconMarginLeft = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(folderDisabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // disabled folders are dimmed
                folderIconIconAlpha = ((folderDisabled) ? (0.5f) : (1.0f));
                folderEnabled = !folderDisabled;
                // top-level folders have no start margin
                folderAtRoot = (folderIconMarginLeft) == (0);
            // Bit 0x20 (enabled) gates reading hasAction below, and bit 0x200 (at root) gates the
            // id check for the divider.
            if((dirtyFlags & 0x3L) != 0) {
                if(folderEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(folderAtRoot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            folderIconIconAlpha = 0;
            folderEnabled = false;
            folderIconIcon = 0;
            folderNameValue = null;
            folderIconMarginLeft = 0;
            folderAtRoot = false;
        }
        // Example: an enabled folder with hasAction true and marginStart 16 gets 0x20, so
        // folderShowsAction is true and 0x2000 is set. Because 16 is not 0, folderActionShown
        // stays true and the move button is VISIBLE. The same folder with marginStart 0 gets a
        // GONE button.
        boolean folderShowsAction = (dirtyFlags & 0x20L) != 0 && (folder != null ? folder.hasAction : false);
        // The divider can only be shown for a folder with margin 0. A nested folder with
        // marginStart 16 gets 0x100 instead of 0x200, so the separator is GONE.
        boolean folderDividerShown = (dirtyFlags & 0x200L) != 0 && (folder != null ? folder.id : null) != "add_folder";
        int folderDividerVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!folderEnabled) {
                folderShowsAction = false;
            }
            if (!folderAtRoot) {
                folderDividerShown = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(folderShowsAction) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(folderDividerShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            folderDividerVisibility = ((folderDividerShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            folderDividerVisibility = 0;
            folderShowsAction = false;
        }
        // The move button needs both an enabled folder with an action (0x2000) and a non-zero
        // start margin. folderActionShown starts true and is only ever cleared.
        if ((dirtyFlags & 0x2000L) == 0 || folderIconMarginLeft == 0) {
            folderActionShown = false;
        }
        int folderArrowVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!folderShowsAction) {
                folderActionShown = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(folderActionShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            folderArrowVisibility = ((folderActionShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            folderArrowVisibility = 0;
        }
        // All five views are written together whenever bit 0 or 1 was set, even if only one value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.moveButton.setVisibility(folderArrowVisibility);
            ImageViewBindingAdapter.setMarginStart(this.icon, folderIconMarginLeft);
            this.icon.setImageResource(folderIconIcon);
            this.bottomSeparator.setVisibility(folderDividerVisibility);
            TextViewBindingAdapter.b(this.name, folderNameValue);
                // View.setAlpha exists from API 11. Below that the dimming is skipped, and
                // disabled rows look the same as enabled ones.
                if(getBuildSdkInt() >= 11) {
                    this.icon.setAlpha(folderIconIconAlpha);
                    this.name.setAlpha(folderIconIconAlpha);
                }
        }
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so there is never a change
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bit 0: folder changed, bit 1: full rebind; higher bits record evaluated branches
    public  long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns false for every id, so the folder can only be supplied through setFolder.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
