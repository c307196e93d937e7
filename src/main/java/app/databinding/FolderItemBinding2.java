/*
 * Renders one folder row from a FolderUiModel: the icon tint, the indentation, the rotation of an
 * expand arrow, the end padding on the name and the height of the badge area. setFolder stores the
 * model and marks bit 0x1, and invalidateAll marks bit 0x2; either bit makes executeBindings read
 * the model and push every derived value to the views. The dirty bits are read and cleared
 * together under the lock, so a change that arrives during a bind stays pending for the next pass.
 * A null model leaves every value at its default: not selected, collapsed, not expandable and zero
 * margin.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.core.content.ContextCompat;
import it.iol.mail.R;
import it.iol.mail.data.source.local.objects.Themes;
import it.iol.mail.data.source.local.objects.Variables;
import it.iol.mail.models.FolderUiModel;
import logging.Logger;

import java.util.LinkedHashMap;

import app.navigation.directions.ImageBindings;

public final class FolderItemBinding2 extends FolderItemBinding  {

    /**
     * The ids fill slots 5 to 8, and slots 0 to 4 hold the views the layout binds by expression,
     * so mapBindings needs nine slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.folder_container, 5);
        viewIdMap.put(R.id.relative_layout, 6);
        viewIdMap.put(R.id.btn_clear, 7);
        viewIdMap.put(R.id.mail_or_unread_count, 8);
    }

    public long dirtyFlags = -1L;

    public FolderItemBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private FolderItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[7], (ImageButton) bindings[3], (ConstraintLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (LinearLayout) bindings[4]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
        // Clears the tags on the five expression-bound views, including the root in slot 0, once
        // mapBindings has used them.
        moreButton.setTag(null);
        iconView.setTag(null);
        nameView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        badgeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; bit 0x1 belongs to the folder variable.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only the folder bit and schedules a rebind. Observers are told through property id 10,
     * and the views change only when executeBindings runs.
     */
    @Override
    public final void setFolder(FolderUiModel Folder) {
        this.folder = Folder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int getRotationMoreButton = 0;

        int marginNestedFolder = 0;
        boolean expandableFolder = false;
        boolean selectedFolder = false;
        float nameViewGetDimensionExpandableFolderItem = 0;
        boolean expandedFolder = false;
        // Takes a snapshot and then clears the field, so a setFolder call during the rest of the
        // bind sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FolderUiModel folder = this.folder;

        // Mask 0x3 covers both the folder bit and the full-refresh bit, so either one refreshes
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (folder != null) {
                    // read folder.selected
                    selectedFolder = folder.getSelected();
                    // read folder.expanded
                    expandedFolder = folder.getExpanded();
                    // read folder.expandable
                    expandableFolder = folder.getExpandable();
                    // read folder.marginNested
                    marginNestedFolder = folder.getMarginNested();
                }
            // These branch bits are set on the local snapshot only, because the field was already
            // cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(expandedFolder) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(expandableFolder) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Expanded folders turn the arrow half a turn: 180 degrees when expanded and 0
                // when collapsed.
                getRotationMoreButton = ((expandedFolder) ? (180) : (0));
                if (expandableFolder) {
                    // Expandable rows get extra end padding on the name, and all other rows use
                    // the padding_none dimension.
                    nameViewGetDimensionExpandableFolderItem = nameView.getResources().getDimension(R.dimen.padding_expandable_folder_item);
                } else {
                    nameViewGetDimensionExpandableFolderItem = nameView.getResources().getDimension(R.dimen.padding_none);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Any running animation is stopped first so that it can't overwrite the rotation set
            // next.
            this.moreButton.clearAnimation();
            this.moreButton.getRotation();
            this.moreButton.setRotation(getRotationMoreButton);

            float iconViewMarginStart = marginNestedFolder;
            LinkedHashMap imageBindingsCache = ImageBindings.drawableCache;
            // The indent goes into the left margin only when the parent supplies margin-capable
            // layout params; with any other params the icon keeps its place. requestLayout makes
            // the new margin take effect.
            if (this.iconView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams iconViewLayoutParams = (ViewGroup.MarginLayoutParams) this.iconView.getLayoutParams();
                iconViewLayoutParams.setMargins((int) iconViewMarginStart, iconViewLayoutParams.topMargin, iconViewLayoutParams.rightMargin, iconViewLayoutParams.bottomMargin);
                this.iconView.requestLayout();
            }
            if (selectedFolder) {
                // The accent colour is looked up in the theme map using the last theme stored for
                // this context, then narrowed from a Number to an int colour.
                int accentColor = (int) ((Number) Themes.INSTANCE.getColorSolidAccent().get(Variables.INSTANCE.getLastTheme(this.iconView.getContext()))).longValue();
                try {
                    ImageBindings.setTintColor(this.iconView, accentColor);
                } catch (Exception e) {
                    // fall back to the default color when the theme color can't be applied
                    Logger.instance.logException(e);
                    ImageBindings.setTintColor(this.iconView, ContextCompat.getColor(this.iconView.getContext(), R.color.color_01));
                }
            } else {
                // Unselected folders always get the gray tint.
                ImageBindings.setTintColor(this.iconView, ContextCompat.getColor(this.iconView.getContext(), R.color.gray));
            }

                        // round to the nearest pixel, keeping non-zero sizes at least one pixel
                        int nameViewPaddingEndNameViewInt0Boolean1Boolean2 = (int) (0.5F + nameViewGetDimensionExpandableFolderItem);
                        // Worked examples: 12.4 becomes 12; 0.3 rounds to 0 and is then raised to
                        // 1; -0.3 rounds to 0 and becomes -1; exactly 0 stays 0.
                        if (nameViewPaddingEndNameViewInt0Boolean1Boolean2 == 0) {
                            if (nameViewGetDimensionExpandableFolderItem == 0.0F) {
                                nameViewPaddingEndNameViewInt0Boolean1Boolean2 = 0;
                            } else if (nameViewGetDimensionExpandableFolderItem > 0.0F) {
                                nameViewPaddingEndNameViewInt0Boolean1Boolean2 = 1;
                            } else {
                                nameViewPaddingEndNameViewInt0Boolean1Boolean2 = -1;
                            }
                        }
                            // Only the end padding changes; start, top and bottom keep their
                            // current values.
                            this.nameView.setPaddingRelative(this.nameView.getPaddingStart(), this.nameView.getPaddingTop(), nameViewPaddingEndNameViewInt0Boolean1Boolean2, this.nameView.getPaddingBottom());
                android.view.ViewGroup.LayoutParams badgeLayoutLayoutParams = badgeLayout.getLayoutParams();
                int badgeLayoutLayoutParamsHeightExpandedFolder01 = 0;
                // Collapsed folders get a height of zero so the badge area takes no space, while
                // expanded ones wrap their content.
                badgeLayoutLayoutParamsHeightExpandedFolder01 = ((expandedFolder) ? (ViewGroup.LayoutParams.WRAP_CONTENT) : 0);
                badgeLayoutLayoutParams.height = badgeLayoutLayoutParamsHeightExpandedFolder01;
                // The params are set again so that the view lays out with the new height.
                badgeLayout.setLayoutParams(badgeLayoutLayoutParams);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
