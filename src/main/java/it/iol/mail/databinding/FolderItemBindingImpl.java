/*
 * Binds a FolderUiModel to a folder list row. setFolder stores the model, sets bit 0x1 of
 * dirtyFlags and requests a rebind, and invalidateAll sets bit 0x2 instead. executeBindings copies
 * and clears the flags under the lock, and only when bit 0x1 or 0x2 was set does it read the
 * model, derive visibility, rotation, padding, unread text and icon tint, and write them to the
 * views. Higher bits are recorded in the local copy as branch markers and read back in the same
 * pass, mainly to choose the unread text.
 */
package it.iol.mail.databinding;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.ImageViewBindingAdapter;
import it.iol.mail.data.source.local.objects.Themes;
import it.iol.mail.data.source.local.objects.Variables;
import it.iol.mail.models.BadgeType;
import it.iol.mail.models.FolderUiModel;
import it.telberio.virgiliomailapp.R;

import timber.log.Timber;

public class FolderItemBindingImpl extends FolderItemBinding {
	/**
	 * Only the container and the relative layout are placed by id; slots 1 to 6 are found by
	 * mapBindings through the layout's binding tags, which the constructor then clears.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap;
	@NonNull
	public final LinearLayout root;
	/**
	 * Starts with every bit set; the invalidateAll call in the constructor replaces this with 0x2.
	 */
	public long dirtyFlags = -1L;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.folder_container, 7);
		viewIdMap.put(com.melrerel.sdk.R.id.relativeLayout, 8);
	}


	public FolderItemBindingImpl(
			@Nullable
			DataBindingComponent bindingComponent,
			@NonNull
			View root
	)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
	}
	private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		super(bindingComponent, root, 0
				, (it.iol.mail.ui.widget.ButtonCustomColor) views[4],

				(it.iol.mail.ui.widget.ImageButtonCustomColor) views[3],

				(it.iol.mail.ui.widget.ConstraintLayoutCustomColor) views[7],

				(android.widget.ImageView) views[1],

				(android.widget.LinearLayout) views[6],

				(android.widget.RelativeLayout) views[8],

				(it.iol.mail.ui.widget.TextViewCustomColor) views[2],

				(android.widget.TextView) views[5]
		);
		this.title.setTag(null);
		this.expandButton.setTag(null);
		this.icon.setTag(null);
		// The root field is the LinearLayout at slot 0, not the View parameter that is tagged with
		// this binding below.
		this.root = (android.widget.LinearLayout) views[0];
		this.root.setTag(null);
		this.expandableContent.setTag(null);
		this.name.setTag(null);
		this.unreadCount.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setFolder(
			@Nullable
			FolderUiModel folder
	)
	{
		this.mFolder = folder;
		synchronized (this)
		{
			// Bit 0x1 means a new model; the next executeBindings clears it.
			dirtyFlags |= 0x1L;
		}
		// Observers are told first and the rebind is only scheduled, so the views change when
		// executeBindings runs, not here.
		notifyPropertyChanged(8);
		requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		// Because the flags are copied and zeroed under the lock, a setFolder arriving during this
		// pass raises its bit again and causes another rebind instead of being lost.
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		FolderUiModel folder = this.mFolder;
		// Mask 3 covers bit 0x1 from setFolder and bit 0x2 from invalidateAll; either one triggers
		// a full rebind.
		long folderDirty = dirtyFlags & 3L;
		String folderName;
		int overMaxUnread;
		int iconRes;
		String label;
		boolean isSelected;
		int labelVisibility;
		boolean isExpanded;
		int unread;
		int iconMarginStart;
		int contentVisibility;
		int expandRotation;
		int expandVisibility;
		float nameEndPadding;
		int showsUnreadCount;
		if (folderDirty != 0L) {
			BadgeType badgeType;
			boolean isExpandable;
			boolean isRootFolder;
			if (folder != null) {
				badgeType = folder.badgeType;
				isExpandable = folder.isExpandable;
				label = folder.label;
				isSelected = folder.isSelected;
				isExpanded = folder.isExpanded;
				isRootFolder = folder.isRootFolder;
				iconMarginStart = folder.iconImageMarginStart;
				unread = folder.unreadCount;
				iconRes = folder.iconImage;
				folderName = folder.name;
			} else {
				// A null model binds as an empty row: no name or label, icon resource 0, not
				// expandable, expanded, selected or a root folder, and 0 unread.
				folderName = null;
				iconRes = 0;
				badgeType = null;
				isExpandable = false;
				iconMarginStart = 0;
				unread = 0;
				isExpanded = false;
				isRootFolder = false;
				isSelected = false;
				label = null;
			}
			// dirtyFlags here is the local copy; the field is already zero, so these marker bits
			// never make hasPendingBindings return true.
			if (folderDirty != 0L) {
				long flags;
				long extraFlag;
				if (isExpandable) {
					flags = dirtyFlags | 0x20L;
					extraFlag = 512L;
				} else {
					flags = dirtyFlags | 0x10L;
					extraFlag = 256L;
				}
				dirtyFlags = flags | extraFlag;
			}
			if ((dirtyFlags & 3L) != 0L) {
				long flags;
				long extraFlag;
				if (isExpanded) {
					flags = dirtyFlags | 0x800L;
					extraFlag = 8192L;
				} else {
					flags = dirtyFlags | 0x400L;
					extraFlag = 4096L;
				}
				dirtyFlags = flags | extraFlag;
			}
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= isRootFolder ? 8L : 4L;
			}
			if (badgeType == BadgeType.UNREAD_COUNT) {
				showsUnreadCount = 1;
			} else {
				showsUnreadCount = 0;
			}
			// Expandable rows reserve end padding on the name for the expand button; other rows
			// use the padding_none dimension.
			nameEndPadding = isExpandable ? this.name.getResources().getDimension(R.dimen.padding_expandable_folder_item)
					: this.name.getResources().getDimension(R.dimen.padding_none);
			expandVisibility = isExpandable ? View.VISIBLE : View.GONE;
			// Expanded rows turn the arrow 180 degrees and show the child content, while collapsed
			// rows use 0 degrees and hide it.
			expandRotation = isExpanded ? 180 : 0;
			contentVisibility = isExpanded ? View.VISIBLE : View.GONE;
			// The title label appears only on root folders.
			labelVisibility = isRootFolder ? View.VISIBLE : View.GONE;
			// Only counts above 99 use the max_number_unread_count string; a count of 99 still
			// shows as digits.
			if (unread > 99) {
				overMaxUnread = 1;
			} else {
				overMaxUnread = 0;
			}
			if ((dirtyFlags & 3L) != 0L) {
				if (showsUnreadCount != 0) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 3L) != 0L) {
				if (overMaxUnread != 0) {
					// 0x20000 marks a count over the limit and 0x10000 one within it; unreadText
					// below reads 0x10000.
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
		} else {
			// Reached when neither bit 0x1 nor 0x2 is set; these defaults never reach the views,
			// because the view block below checks the same bits.
			overMaxUnread = 0;
			label = null;
			iconRes = 0;
			showsUnreadCount = 0;
			nameEndPadding = 0.0F;
			expandVisibility = 0;
			expandRotation = 0;
			contentVisibility = 0;
			iconMarginStart = 0;
			unread = 0;
			isExpanded = false;
			labelVisibility = 0;
			isSelected = false;
			folderName = null;
		}
		// The exact count is only needed when it does not exceed the maximum shown
		String unreadText = (dirtyFlags & 0x10000L) != 0L ? String.valueOf(unread) : null;
		int showUnread;
		// Bit 0x80 is set only when the badge type is UNREAD_COUNT, so any other badge or a count
		// of 0 hides the badge. Example: UNREAD_COUNT with 5 unread shows 5; with 0 unread it
		// stays GONE.
		if ((dirtyFlags & 0x80L) != 0L && unread > 0) {
			showUnread = 1;
		} else {
			showUnread = 0;
		}
		long bindDirty = dirtyFlags & 3L;
		int unreadVisibility;
		if (bindDirty != 0L) {
			if (showsUnreadCount == 0) {
				showUnread = 0;
			}
			// Example: 120 unread sets 0x20000, so unreadText is still null from above and takes
			// the string resource here.
			if (overMaxUnread != 0) {
				unreadText = this.unreadCount.getResources().getString(R.string.max_number_unread_count);
			}
			if (bindDirty != 0L) {
				dirtyFlags |= showUnread != 0 ? 32768L : 16384L;
			}
			unreadVisibility = showUnread != 0 ? View.VISIBLE : View.GONE;
		} else {
			unreadVisibility = 0;
			unreadText = null;
		}
		// All view writes happen here, once for each pass in which the model changed or the
		// binding was invalidated.
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.title, label);
			this.title.setVisibility(labelVisibility);
			ImageButton button = this.expandButton;
			// Any running view animation is cleared before the rotation is set directly to 0 or
			// 180.
			button.clearAnimation();
			button.getRotation();
			button.setRotation(expandRotation);
			this.expandButton.setVisibility(expandVisibility);
			// The icon's start margin comes from iconImageMarginStart, or 0 for a null model.
			ImageViewBindingAdapter.setMarginStart(this.icon, iconMarginStart);
			this.icon.setImageResource(iconRes);
			ImageView iconView = this.icon;
			// Selected folders get the theme accent colour, the others grey
			if (isSelected) {
				Themes themes = Themes.INSTANCE;
				// The selected theme from Variables picks an entry in accentColors, and the stored
				// Number is narrowed from long to int to give the colour.
				int accentColor = (int) ((Number) Themes.accentColors.get(Variables.INSTANCE.getSelectedTheme(iconView.getContext()))).longValue();
				// If applying the accent tint throws, the error is logged with Timber and the
				// default accent colour is used instead.
				try {
					iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
				} catch (Exception ex) {
					Timber.Forest.e(ex);
					iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.default_color_accent),
							PorterDuff.Mode.SRC_IN);
				}
			} else {
				iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
			}
			LinearLayout layout = this.expandableContent;
			ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
			// Collapsed content gets height 0 as well as GONE, and expanded content wraps its
			// children.
			layoutParams.height = isExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
			layout.setLayoutParams(layoutParams);
			this.expandableContent.setVisibility(contentVisibility);
			View nameView = this.name;
			// Round to pixels, keeping a non-zero size at least one pixel
			int endPadding = (int) (0.5F + nameEndPadding);
			// Example: 0.3 px rounds to 0 but becomes 1, 2.6 px gives 3, -0.3 px gives -1, and
			// only an exact 0.0 stays 0.
			if (endPadding == 0) {
				if (nameEndPadding == 0.0F) {
					endPadding = 0;
				} else if (nameEndPadding > 0.0F) {
					endPadding = 1;
				} else {
					endPadding = -1;
				}
			}
			// Only the end padding changes; start, top and bottom keep their current values.
			nameView.setPaddingRelative(nameView.getPaddingStart(), nameView.getPaddingTop(), endPadding, nameView.getPaddingBottom());
			TextViewBindingAdapter.setText(this.name, folderName);
			// The name and the unread count both follow the selection state; the extra TRUE passed
			// for the count is the only difference between the two calls.
			it.iol.mail.TextViewBindingAdapter.applyTextStyle(this.name, isSelected, null);
			TextViewBindingAdapter.setText(this.unreadCount, unreadText);
			this.unreadCount.setVisibility(unreadVisibility);
			it.iol.mail.TextViewBindingAdapter.applyTextStyle(this.unreadCount, isSelected, Boolean.TRUE);
		}
	}


	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped; this is harmless
			// because either bit triggers the same full rebind.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;

	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The model reaches this binding only through setFolder; setVariable accepts no id.
    return false;
  }
}
