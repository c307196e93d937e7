/*
 * Binds a MessageUiModel onto the views of one message-list row. setMessage stores the model, sets
 * dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x4 instead. executeBindings takes
 * and clears the dirty flags under the object lock, reads the model (with null or false defaults
 * when there is no model), and derives visibilities, drawables, typefaces and the more-button
 * tint. The higher dirty bits only record which branch each condition took, and a few later reads
 * depend on them. All views are written in a single block that runs only when bit 0x1 or 0x4 is
 * set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.directions.ImageBindings;
import app.navigation.directions.TypefaceBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.logging.Logger2;

import it.iol.mail.R;
import it.iol.mail.data.source.local.objects.Themes;
import it.iol.mail.data.source.local.objects.Variables;
import it.iol.mail.models.MessageUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

import java.util.LinkedHashMap;

public final class MessageItemBinding2 extends MessageItemBinding {
	/**
	 * Maps ids of views that have no binding tag to their slot in the objects array handed to the
	 * super constructor; the other slots are filled from the layout's binding tags.
	 */
	public static final SparseIntArray viewIdMap;
	// Bit 0x1: message changed; bit 0x4: everything invalidated.
	public long mDirtyFlags = -1L;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.message_container, 17);
		viewIdMap.put(R.id.thumbnail, 18);
		viewIdMap.put(R.id.from_box, 19);
		viewIdMap.put(R.id.shimmer_view_container, 20);
	}
	
	public MessageItemBinding2(View root, DataBindingComponent bindingComponent) {
		// mapBindings fills 21 slots (0 to 20); slot 0 is the root ConstraintLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdMap));
	}
	
	private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root, (ImageView)objects[15], (LinearLayout)objects[12], (ImageViewCustomColor)objects[6], (View)objects[1], (TextViewCustomColor)objects[10], (TextView)objects[11], (TextViewCustomColor)objects[7], (ConstraintLayout)objects[19], (ImageView)objects[4], (ImageView)objects[5], (ShapeableImageView)objects[2], (ConstraintLayoutCustomColor)objects[17], (ImageView)objects[14], (ShimmerFrameLayout)objects[20], (AppCompatImageButton)objects[16], (TextViewCustomColor)objects[9], (TextView)objects[3], (TextView)objects[13], (TextViewCustomColor)objects[8], (ConstraintLayout)objects[18]);
		// The binding tags are needed only while mapBindings runs, so each tagged view gets its
		// tag cleared.
		thumbnailImage.setTag(null);
		contentLayout.setTag(null);
		iconImage.setTag(null);
		separatorView.setTag(null);
		subjectText.setTag(null);
		dateText.setTag(null);
		senderText.setTag(null);
		attachmentIcon.setTag(null);
		starIcon.setTag(null);
		avatarImage.setTag(null);
		((ConstraintLayout)objects[0]).setTag(null);
		flagIcon.setTag(null);
		moreButton.setTag(null);
		recipientText.setTag(null);
		timeText.setTag(null);
		countText.setTag(null);
		previewText.setTag(null);
		// Storing this binding under the dataBinding id lets it be fetched from the root view
		// later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets bit 0x4, so the first executeBindings writes every view even before any message is
		// set.
		invalidateAll();
	}
	
	@Override
	public final void setMessageId(Long messageId) {
		// Only stores the id: it sets no dirty bit and requests no rebind, so changing the id
		// alone does not refresh the row.
		this.mMessageId = messageId;
	}
	
	@Override
	public final void setMessage(MessageUiModel message) {
		// The field is assigned before the flag is raised, so the rebind that follows reads the
		// new model.
		this.mMessage = message;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so field changes never dirty this binding.
		return false;
	}
	
	@Override
	public final void executeBindings() {
		long _dirtyFlags;
		// Copying and clearing under the lock means a setMessage that runs during execution raises
		// its bit for the next pass instead of losing it.
		synchronized (this) {
			_dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		MessageUiModel messageModel = mMessage;
		int visibleValue = 0;
		// 0x5 is 0x1 | 0x4: message changed, or everything invalidated.
		long messageDirty = _dirtyFlags & 0x5L;
		boolean messageUseBitmap;
		boolean messageSelectedTablet;
		boolean messageIsFavourites;
		boolean notSelected;
		Drawable iconImageDrawable;
		int iconImageVisibility;
		Drawable thumbnailImageDrawable;
		int thumbnailImageVisibility;
		int contentLayoutVisibility;
		String messageBadge;
		String messageSubject;
		String messageThumbnailName;
		boolean messageAvatar;
		int flagIconVisibility;
		int avatarImageVisibility;
		int starIconVisibility;
		boolean messageSelected;
		int moreButtonVisibility;
		String messageDate;
		Drawable moreButtonDrawable;
		Drawable flagIconDrawable;
		int subjectTextVisibility;
		Bitmap messageBitmap;
		String messagePreview;
		String messageSender;
		boolean messageUnread;
		// The higher dirty bits record which side of each conditional was taken.
		if (messageDirty != 0L) {
			boolean messageHasPriority;
			boolean messageOutbox;
			boolean messageSnippet;
			boolean messageHasAttachment;
			// With a null model every value falls back to null or false, so for example
			// flagIconVisibility becomes 8 because hasPriority is false.
			if (messageModel != null) {
				messageBitmap = messageModel.getBitmap();
				messageBadge = messageModel.getBadge();
				messageUseBitmap = messageModel.getUseBitmap();
				messageSelected = messageModel.isSelected();
				messageDate = messageModel.getDate();
				messageSender = messageModel.getSender();
				messageHasPriority = messageModel.getHasPriority();
				messageOutbox = messageModel.isOutbox();
				messageSubject = messageModel.getSubject();
				messageThumbnailName = messageModel.getThumbnailName();
				messageUnread = messageModel.isUnread();
				messageSelectedTablet = messageModel.getSelectedTablet();
				messageAvatar = messageModel.getAvatar();
				messagePreview = messageModel.getPreview();
				messageSnippet = messageModel.getSnippet();
				messageHasAttachment = messageModel.getHasAttachment();
				messageIsFavourites = messageModel.isFavourites();
			}
			else {
				messageBitmap = null;
				messageBadge = null;
				messageDate = null;
				messageSender = null;
				messageSubject = null;
				messageThumbnailName = null;
				messagePreview = null;
				messageUseBitmap = false;
				messageSelected = false;
				messageHasPriority = false;
				messageOutbox = false;
				messageUnread = false;
				messageSelectedTablet = false;
				messageAvatar = false;
				messageSnippet = false;
				messageHasAttachment = false;
				messageIsFavourites = false;
			}
			// This check repeats the enclosing one; the bits OR-ed here are read only at the later
			// conditional reads of theme color, more-sender and the thumbnail-name test.
			if (messageDirty != 0L) {
				if (messageUseBitmap) {
					_dirtyFlags |= 0x1000L;
				}
				else {
					_dirtyFlags |= 0x800L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageHasPriority) {
					_dirtyFlags |= 0x400000L;
					_dirtyFlags |= 0x100000000L;
				}
				else {
					_dirtyFlags |= 0x200000L;
					_dirtyFlags |= 0x80000000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageOutbox) {
					_dirtyFlags |= 0x1000000L;
				}
				else {
					_dirtyFlags |= 0x800000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageUnread) {
					_dirtyFlags |= 0x40L;
					_dirtyFlags |= 0x40000L;
				}
				else {
					_dirtyFlags |= 0x20L;
					_dirtyFlags |= 0x20000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageAvatar) {
					_dirtyFlags |= 0x10000000L;
					_dirtyFlags |= 0x1000000000L;
				}
				else {
					_dirtyFlags |= 0x8000000L;
					_dirtyFlags |= 0x800000000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageSnippet) {
					_dirtyFlags |= 0x10000L;
				}
				else {
					_dirtyFlags |= 0x8000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageHasAttachment) {
					_dirtyFlags |= 0x4000L;
					_dirtyFlags |= 0x40000000000L;
				}
				else {
					_dirtyFlags |= 0x2000L;
					_dirtyFlags |= 0x20000000000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (messageIsFavourites) {
					_dirtyFlags |= 0x100L;
					_dirtyFlags |= 0x4000000000L;
				}
				else {
					_dirtyFlags |= 0x80L;
					_dirtyFlags |= 0x2000000000L;
				}
			}
			boolean hasBadge;
			if (messageBadge != null) {
				hasBadge = true;
			}
			else {
				hasBadge = false;
			}
			notSelected = !messageSelected;
			// Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
			flagIconVisibility = messageHasPriority ? 0 : 8;
			flagIconDrawable = messageHasPriority ? AppCompatResources.getDrawable(flagIcon.getContext(), R.drawable.ic_priority) : null;
			moreButtonVisibility = messageOutbox ? 8 : 0;
			iconImageDrawable = messageUnread ? AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_baloon_new_message) : null;
			iconImageVisibility = messageUnread ? 0 : 8;
			// subjectText starts INVISIBLE, so it keeps its space, and becomes VISIBLE only when
			// the snippet flag is set.
			subjectTextVisibility = 4;
			// Avatar and star are shown in turn, never together, and the hidden one is INVISIBLE,
			// so the row's layout does not shift.
			avatarImageVisibility = messageAvatar ? 0 : 4;
			starIconVisibility = messageAvatar ? 4 : 0;
			if (messageSnippet) {
				subjectTextVisibility = 0;
			}
			thumbnailImageDrawable = messageHasAttachment ? AppCompatResources.getDrawable(thumbnailImage.getContext(), R.drawable.ic_attachment) : null;
			thumbnailImageVisibility = messageHasAttachment ? 0 : 8;
			// The more button shows a filled or an empty star depending on the favourite flag.
			moreButtonDrawable = AppCompatResources.getDrawable(moreButton.getContext(), messageIsFavourites ? R.drawable.ic_star_on_message : R.drawable.ic_star_message);
			if ((_dirtyFlags & 0x5L) != 0) {
				if (hasBadge) {
					_dirtyFlags |= 0x100000L;
				}
				else {
					_dirtyFlags |= 0x80000L;
				}
			}
			if ((_dirtyFlags & 0x5L) != 0) {
				if (notSelected) {
					_dirtyFlags |= 0x40000000L;
				}
				else {
					_dirtyFlags |= 0x20000000L;
				}
			}
			// contentLayout is shown for any non-null badge, including an empty string.
			contentLayoutVisibility = hasBadge ? 0 : 8;
		}
		else {
			// With no message bit set these defaults are never applied, because every view write
			// below is guarded by the same 0x5 test.
			messageSender = null;
			messagePreview = null;
			thumbnailImageDrawable = null;
			iconImageDrawable = null;
			messageDate = null;
			messageBadge = null;
			moreButtonDrawable = null;
			flagIconDrawable = null;
			messageBitmap = null;
			messageSubject = null;
			messageThumbnailName = null;
			contentLayoutVisibility = 0;
			messageAvatar = false;
			thumbnailImageVisibility = 0;
			iconImageVisibility = 0;
			subjectTextVisibility = 0;
			messageUseBitmap = false;
			moreButtonVisibility = 0;
			messageSelected = false;
			messageUnread = false;
			messageSelectedTablet = false;
			messageIsFavourites = false;
			notSelected = false;
			flagIconVisibility = 0;
			avatarImageVisibility = 0;
			starIconVisibility = 0;
		}
		long useBitmapDirty = _dirtyFlags & 0x5L;
		boolean useBitmapOrSelected;
		// useBitmapOrSelected is useBitmap || selected.
		if (useBitmapDirty != 0L) {
			if (messageUseBitmap) {
				useBitmapOrSelected = true;
			}
			else {
				useBitmapOrSelected = messageSelected;
			}
			if (useBitmapDirty != 0L) {
				if (useBitmapOrSelected) {
					_dirtyFlags |= 0x10L;
				}
				else {
					_dirtyFlags |= 0x8L;
				}
			}
		}
		else {
			useBitmapOrSelected = false;
		}
		// The theme color is read only when bit 0x4000000000 was set above, which happens only for
		// favourite messages with a model present.
		Integer messageThemeColor = (_dirtyFlags & 0x4000000000L) != 0L && messageModel != null ? messageModel.getThemeColor() : null;
		boolean messageMoreSender;
		// moreSender is read here only for unselected rows (bit 0x40000000); selected rows never
		// show the members icon.
		if ((_dirtyFlags & 0x40000000L) != 0L && messageModel != null) {
			messageMoreSender = messageModel.getMoreSender();
		}
		else {
			messageMoreSender = false;
		}
		long membersDirty = _dirtyFlags & 0x5L;
		int attachmentIconVisibility;
		Drawable attachmentIconDrawable;
		Integer moreButtonTint;
		if (membersDirty != 0L) {
			boolean showMembers;
			// showMembers is !selected && moreSender; for example an unselected row with
			// moreSender true gets ic_members and visibility 0.
			if (notSelected) {
				showMembers = messageMoreSender;
			}
			else {
				showMembers = false;
			}
			int tintColor;
			// Favourites tint the more button with the model's theme color; otherwise it is the
			// grey icon color, read through Context.getColor on API 23 and later and
			// Resources.getColor before that.
			if (messageIsFavourites) {
				tintColor = messageThemeColor;
			}
			else {
				View tintedView = moreButton;
				tintColor = Build.VERSION.SDK_INT >= 23 ? tintedView.getContext().getColor(R.color.gray_icon_message_item) : tintedView.getResources().getColor(R.color.gray_icon_message_item);
			}
			moreButtonTint = tintColor;
			if (membersDirty != 0L) {
				if (showMembers) {
					_dirtyFlags |= 0x400L;
					_dirtyFlags |= 0x4000000L;
				}
				else {
					_dirtyFlags |= 0x200L;
					_dirtyFlags |= 0x2000000L;
				}
			}
			attachmentIconVisibility = showMembers ? 0 : 8;
			if (showMembers) {
				attachmentIconDrawable = AppCompatResources.getDrawable(attachmentIcon.getContext(), R.drawable.ic_members);
			}
			else {
				attachmentIconDrawable = null;
			}
		}
		else {
			moreButtonTint = null;
			attachmentIconVisibility = 0;
			attachmentIconDrawable = null;
		}
		// Bit 0x8 is set when useBitmapOrSelected is false; moreSender is then read for the OR
		// below, which also covers selected rows skipped at the earlier read.
		if ((_dirtyFlags & 0x8L) != 0L && messageModel != null) {
			messageMoreSender = messageModel.getMoreSender();
		}
		long moreSenderDirty = _dirtyFlags & 0x5L;
		boolean useBitmapSelectedOrMoreSender;
		// useBitmapSelectedOrMoreSender is useBitmap || selected || moreSender.
		if (moreSenderDirty != 0L) {
			if (useBitmapOrSelected) {
				useBitmapSelectedOrMoreSender = true;
			}
			else {
				useBitmapSelectedOrMoreSender = messageMoreSender;
			}
			if (moreSenderDirty != 0L) {
				if (useBitmapSelectedOrMoreSender) {
					_dirtyFlags |= 0x400000000L;
				}
				else {
					_dirtyFlags |= 0x200000000L;
				}
			}
		}
		else {
			useBitmapSelectedOrMoreSender = false;
		}
		boolean hideThumbnailName;
		// Bit 0x200000000 means the OR above was false; only then does the absence of an avatar
		// decide hiding.
		if ((_dirtyFlags & 0x200000000L) != 0L) {
			hideThumbnailName = !messageAvatar;
		}
		else {
			hideThumbnailName = false;
		}
		long thumbnailNameDirty = _dirtyFlags & 0x5L;
		int timeTextVisibility;
		if (thumbnailNameDirty != 0L) {
			// Overall hideThumbnailName is useBitmap || selected || moreSender || !avatar; for
			// example with avatar true and the rest false, timeText stays visible.
			if (useBitmapSelectedOrMoreSender) {
				hideThumbnailName = true;
			}
			if (thumbnailNameDirty != 0L) {
				if (hideThumbnailName) {
					_dirtyFlags |= 0x10000000000L;
				}
				else {
					_dirtyFlags |= 0x8000000000L;
				}
			}
			// visibleValue is always 0, so the text is either VISIBLE or GONE.
			timeTextVisibility = hideThumbnailName ? 8 : visibleValue;
		}
		else {
			timeTextVisibility = 0;
		}
		// Every view write happens only when the message changed or everything was invalidated.
		if ((_dirtyFlags & 0x5L) != 0) {
			thumbnailImage.setImageDrawable(thumbnailImageDrawable);
			thumbnailImage.setVisibility(thumbnailImageVisibility);
			contentLayout.setVisibility(contentLayoutVisibility);
			iconImage.setImageDrawable(iconImageDrawable);
			iconImage.setVisibility(iconImageVisibility);
			View separator = separatorView;
			Variables variables = Variables.INSTANCE;
			// The separator color comes from the last stored dark-mode status and from whether the
			// row is selected on a tablet, giving four possible colors.
			if (variables.getLastDarkModeStatus(separator.getContext())) {
				separator.setBackground(messageSelectedTablet
						? new ColorDrawable(ContextCompat.getColor(separator.getContext(), R.color.black_nav_dark_mode))
						: new ColorDrawable(ContextCompat.getColor(separator.getContext(), R.color.black_dark_mode)));
			}
			else {
				separator.setBackground(messageSelectedTablet
						? new ColorDrawable(ContextCompat.getColor(separator.getContext(), R.color.gray_bottom_nav))
						: new ColorDrawable(ContextCompat.getColor(separator.getContext(), R.color.white)));
			}
			// subjectText receives the preview string and recipientText the subject; each field
			// name reflects the view, not the text it shows.
			TextViewBindingAdapter.setText(subjectText, messagePreview);
			subjectText.setVisibility(subjectTextVisibility);
			TextViewBindingAdapter.setText(dateText, messageDate);
			TextViewBindingAdapter.setText(senderText, messageSender);
			// Sender, subject and preview text are bold exactly when the message is unread.
			TypefaceBindings.applyBoldTypeface(senderText, messageUnread);
			attachmentIcon.setImageDrawable(attachmentIconDrawable);
			attachmentIcon.setVisibility(attachmentIconVisibility);
			starIcon.setVisibility(starIconVisibility);
			ImageView starImage = starIcon;
			// The star image is drawn only when there is no avatar; the avatar case leaves it
			// untouched.
			if (messageAvatar) {
				LinkedHashMap avatarCache = ImageBindings.drawableCache;
			}
			else {
				LinkedHashMap avatarCache = ImageBindings.drawableCache;
				if (messageSelected) {
					// The accent color is looked up by the last stored theme and cast from Number
					// through long to an int ARGB value.
					long accentColor = ((Number) Themes.INSTANCE.getColorSolidAccent()
							.get(variables.getLastTheme(starImage.getContext()))).longValue();
					try {
						Drawable selectedDrawable = AppCompatResources.getDrawable(starImage.getContext(), R.drawable.ic_no_avatar_multi_selected);
						if (selectedDrawable != null) {
							selectedDrawable.setTint((int) accentColor);
						}
						starImage.setImageDrawable(selectedDrawable);
						ImageBindings.setBackgroundTint(starImage, (int) accentColor);
					}
					catch (Exception e) {
						Logger2.instance.error(e);
						ImageBindings.setBackgroundTint(starImage, ContextCompat.getColor(starImage.getContext(), R.color.color_01));
					}
				}
				else {
					// Unselected rows without an avatar get the plain no-avatar icon with its
					// drawable and background both tinted grey.
					Drawable unselectedDrawable = AppCompatResources.getDrawable(starImage.getContext(), R.drawable.ic_no_avatar_selected);
					if (unselectedDrawable != null) {
						unselectedDrawable.setTint(ContextCompat.getColor(starImage.getContext(), R.color.gray));
					}
					starImage.setImageDrawable(unselectedDrawable);
					ImageBindings.setBackgroundTint(starImage, ContextCompat.getColor(starImage.getContext(), R.color.gray));
				}
			}
			avatarImage.setVisibility(avatarImageVisibility);
			// loadAvatar gets the bitmap, sender, selection and avatar flag to draw the avatar
			// view.
			ImageBindings.loadAvatar(avatarImage, messageBitmap, messageSender, messageSelected, messageAvatar);
			flagIcon.setImageDrawable(flagIconDrawable);
			flagIcon.setVisibility(flagIconVisibility);
			moreButton.setImageDrawable(moreButtonDrawable);
			moreButton.setVisibility(moreButtonVisibility);
			TextViewBindingAdapter.setText(recipientText, messageSubject);
			TypefaceBindings.applyBoldTypeface(recipientText, messageUnread);
			TextViewBindingAdapter.setText(timeText, messageThumbnailName);
			timeText.setVisibility(timeTextVisibility);
			TextViewBindingAdapter.setText(countText, messageBadge);
			TypefaceBindings.applyBoldTypeface(previewText, messageUnread);
			// setImageTintList exists only from API 21; the tint is the color chosen for
			// favourites or the grey fallback.
			if (android.os.Build.VERSION.SDK_INT >= 21) {
				moreButton.setImageTintList(ColorStateList.valueOf(moreButtonTint));
			}
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any pending bit, including 0x4 from invalidateAll, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs the flags, since 0x4 already covers every view.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id; the model and id are set only through their typed setters.
    return false;
  }
}
