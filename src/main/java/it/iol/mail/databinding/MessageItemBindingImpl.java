/*
 * Binds one MessageUiModel to the views of a mailbox list row and tracks when that row must be
 * redrawn. setMessage stores the model and sets bit 1 of dirtyFlags, invalidateAll sets bit 2, and
 * both request a rebind. executeBindings later takes and clears the flags under the object's lock,
 * derives every visibility, drawable, text and color from the model, and writes them to the views
 * only when one of those two low bits was set. A null model is bound as if every flag were false,
 * every text null and the count 0. Per-sender avatar backgrounds are shared between rows through
 * the drawable cache held by ImageViewBindingAdapter.
 */
package it.iol.mail.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.ImageViewBindingAdapter;
import it.iol.mail.data.source.local.objects.Themes;
import it.iol.mail.data.source.local.objects.Variables;
import it.iol.mail.models.MessageUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.util.ColorGenerator;
import it.telberio.virgiliomailapp.R;

import java.util.List;
import java.util.Map;

import generated.text.concat.util.StringConcat;

import timber.log.Timber;

/**
 * Row binding whose single variable is the message model; views are resolved once in the
 * constructor and updated in executeBindings.
 */
public class MessageItemBindingImpl extends MessageItemBinding {

    /**
     * Maps ids of views that carry no binding expression to their slots, 17 to 20, in the 21-entry
     * array built by mapBindings; the lower slots hold the views the layout tags for binding, with
     * slot 0 the root.
     */
    @Nullable
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.message_container, 17);
        idToIndexMap.put(R.id.thumbnail, 18);
        idToIndexMap.put(R.id.from_box, 19);
        idToIndexMap.put(R.id.shimmer_view_container, 20);
    }

    /**
     * Pending-update bits guarded by this object's lock: bit 1 comes from setMessage, bit 2 from
     * invalidateAll, and executeBindings writes views only when one of them is set. The -1 set in
     * the constructor is replaced by invalidateAll before any pass runs.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Collects the row's views into a 21-slot array, using idToIndexMap for the untagged ones, and
     * hands it to the private constructor.
     */
    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, idToIndexMap));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the view type the base class expects at that position, so the slot
        // order here must match the layout's binding tags and idToIndexMap.
        super(bindingComponent, view, 0,
                (ImageView) bindings[15],
                (LinearLayout) bindings[12],
                (ImageViewCustomColor) bindings[6],
                (View) bindings[1],
                (TextViewCustomColor) bindings[10],
                (TextView) bindings[11],
                (TextViewCustomColor) bindings[7],
                (ConstraintLayout) bindings[19],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (ConstraintLayoutCustomColor) bindings[17],
                (ImageView) bindings[14],
                (ShimmerFrameLayout) bindings[20],
                (AppCompatImageButton) bindings[16],
                (TextViewCustomColor) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextViewCustomColor) bindings[8],
                (ConstraintLayout) bindings[18]);
        this.dirtyFlags = -1L;
        // Tags used only to locate each view are cleared once the view is stored in its field.
        this.icon.setTag(null);
        this.header.setTag(null);
        this.favourite.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.avatar.setTag(null);
        this.statusIcon.setTag(null);
        this.priorityIcon.setTag(null);
        this.attachmentIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.menuButton.setTag(null);
        this.previewText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.subjectText.setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the same root view
        // return this instance instead of binding it again.
        view.setTag(R.id.dataBinding, this);
        // Schedules a first full pass even though no message is set yet, so the row starts from
        // the null-model state.
        invalidateAll();
    }

    @Override
    public void setMessage(@Nullable MessageUiModel messageUiModel) {
        this.message = messageUiModel;
        // The lock keeps this bit from being lost if executeBindings swaps the flags to zero at
        // the same moment.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageUiModel message = this.message;
        // Nonzero after setMessage or invalidateAll; every model-derived value below is computed
        // only then.
        long messageDirty = dirtyFlags & 3L;
        int labelVisibility;
        int titleVisibility;
        Drawable attachmentDrawable;
        boolean notSelected;
        boolean highlighted;
        String formattedCount;
        String label;
        String title;
        Drawable starDrawable;
        Drawable priorityDrawable;
        Bitmap avatarBitmap;
        String preview;
        String time;
        boolean selectionMode;
        int attachmentVisibility;
        int unreadVisibility;
        int starVisibility;
        boolean selected;
        boolean starred;
        int priorityVisibility;
        int countVisibility;
        int avatarVisibility;
        int placeholderVisibility;
        Drawable unreadDrawable;
        boolean showAvatar;
        String date;
        String sender;
        boolean unread;
        if (messageDirty != 0L) {
            int count;
            boolean priority;
            boolean starHidden;
            boolean titleVisible;
            boolean hasAttachments;
            // Each model field is read once here and later steps use these locals; starColor and
            // hasMembers are read further down, and only when their branch bits are set.
            if (message != null) {
                avatarBitmap = message.avatarBitmap;
                label = message.label;
                selectionMode = message.selectionMode;
                selected = message.selected;
                date = message.date;
                sender = message.sender;
                priority = message.priority;
                starHidden = message.starHidden;
                preview = message.preview;
                time = message.time;
                unread = message.unread;
                highlighted = message.highlighted;
                showAvatar = message.showAvatar;
                title = message.title;
                count = message.count;
                titleVisible = message.titleVisible;
                hasAttachments = message.hasAttachments;
                starred = message.starred;
            } else {
                showAvatar = false;
                starred = false;
                count = 0;
                label = null;
                priority = false;
                starHidden = false;
                selected = false;
                preview = null;
                titleVisible = false;
                hasAttachments = false;
                avatarBitmap = null;
                date = null;
                sender = null;
                time = null;
                title = null;
                selectionMode = false;
                highlighted = false;
                unread = false;
            }
            // The dirty bits also record which branch each condition took.
            if (messageDirty != 0L) {
                dirtyFlags |= selectionMode ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (priority) {
                    dirtyFlags = dirtyFlags | 0x200000L | 8589934592L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 4294967296L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= starHidden ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (unread) {
                    dirtyFlags = dirtyFlags | 0x20L | 131072L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 65536L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (showAvatar) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 68719476736L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleVisible ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasAttachments) {
                    dirtyFlags = dirtyFlags | 0x2000L | 8796093022208L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 4398046511104L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                // The starred branch sets 0x8000000000, the bit that later allows starColor to be
                // read from the model.
                if (starred) {
                    dirtyFlags = dirtyFlags | 0x80L | 549755813888L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 274877906944L;
                }
            }
            boolean hasLabel = label != null;
            notSelected = !selected;
            // Visibility values are View constants: 0 shows the view, 4 hides it but keeps its
            // space, 8 removes it from layout.
            priorityVisibility = priority ? 0 : 8;
            if (priority) {
                // Each optional drawable is loaded from the context of the view that will show it,
                // and only when its flag is set; null otherwise clears that image.
                priorityDrawable = AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_priority);
            } else {
                priorityDrawable = null;
            }
            starVisibility = starHidden ? 8 : 0;
            if (unread) {
                unreadDrawable = AppCompatResources.getDrawable(this.favourite.getContext(), R.drawable.ic_baloon_new_message);
            } else {
                unreadDrawable = null;
            }
            unreadVisibility = unread ? 0 : 8;
            // The avatar view and the placeholder view are complementary: exactly one is visible
            // and the other is invisible but keeps its space.
            avatarVisibility = showAvatar ? 0 : 4;
            placeholderVisibility = showAvatar ? 4 : 0;
            // Starts the bracketed count; for count 5 this gives "(5" and the closing bracket is
            // appended below, giving "(5)".
            String countPrefix = StringConcat.concatInt("(", count);
            // A count of -1 or lower means no count: the "(n)" text is still built, but the view
            // given countVisibility becomes invisible.
            boolean hasCount = count > -1;
            if (titleVisible) {
                titleVisibility = 0;
            } else {
                titleVisibility = 4;
            }
            if (hasAttachments) {
                attachmentDrawable = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_attachment);
            } else {
                attachmentDrawable = null;
            }
            attachmentVisibility = hasAttachments ? 0 : 8;
            Context starContext;
            int starIcon;
            // Both branches take the menu button's context; only the icon differs between a set
            // and an unset star.
            if (starred) {
                starContext = this.menuButton.getContext();
                starIcon = R.drawable.ic_star_on_message;
            } else {
                starContext = this.menuButton.getContext();
                starIcon = R.drawable.ic_star_message;
            }
            starDrawable = AppCompatResources.getDrawable(starContext, starIcon);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasLabel ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Sets 0x80000000 for an unselected row, which is what allows hasMembers to be
                // read from the model below.
                dirtyFlags |= notSelected ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasCount ? 33554432L : 16777216L;
            }
            labelVisibility = hasLabel ? 0 : 8;
            formattedCount = StringConcat.concat(countPrefix, ")");
            countVisibility = hasCount ? 0 : 4;
        } else {
            labelVisibility = 0;
            titleVisibility = 0;
            attachmentDrawable = null;
            notSelected = false;
            highlighted = false;
            date = null;
            sender = null;
            formattedCount = null;
            label = null;
            title = null;
            starDrawable = null;
            priorityDrawable = null;
            avatarBitmap = null;
            preview = null;
            time = null;
            unread = false;
            selectionMode = false;
            attachmentVisibility = 0;
            unreadVisibility = 0;
            starVisibility = 0;
            selected = false;
            starred = false;
            priorityVisibility = 0;
            countVisibility = 0;
            avatarVisibility = 0;
            placeholderVisibility = 0;
            unreadDrawable = null;
            showAvatar = false;
        }
        long selectionDirty = dirtyFlags & 3L;
        boolean selectionActive;
        if (selectionDirty != 0L) {
            // A row is selection-active in selection mode or when it is itself selected; for
            // example, selectionMode false with selected true still gives true.
            if (selectionMode) {
                selectionActive = true;
            } else {
                selectionActive = selected;
            }
            if (selectionDirty != 0L) {
                if (selectionActive) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            selectionActive = false;
        }
        Integer starColor;
        // starColor is fetched only when the starred branch ran, so an unstarred row never reads
        // it.
        if ((dirtyFlags & 0x8000000000L) != 0L && message != null) {
            starColor = message.starColor;
        } else {
            starColor = null;
        }
        boolean hasMembers;
        // Stays false for a selected row, because the bit that allows this read is set only when
        // the row is not selected.
        if ((dirtyFlags & 0x80000000L) != 0L && message != null) {
            hasMembers = message.hasMembers;
        } else {
            hasMembers = false;
        }
        long membersDirty = dirtyFlags & 3L;
        Integer starTint;
        int membersVisibility;
        Drawable membersDrawable;
        if (membersDirty != 0L) {
            boolean showMembers;
            // The members icon shows only for an unselected row whose model has members; selected
            // rows hide it regardless.
            if (notSelected) {
                showMembers = hasMembers;
            } else {
                showMembers = false;
            }
            int tintColor;
            // A starred row uses the model's star color as tint; an unstarred one uses the gray
            // icon color, read through the Context API from API 23 and through Resources before
            // it.
            if (starred) {
                tintColor = starColor;
            } else {
                View star = this.menuButton;
                tintColor = Build.VERSION.SDK_INT >= 23 ? star.getContext().getColor(R.color.gray_icon_message_item)
                        : star.getResources().getColor(R.color.gray_icon_message_item);
            }
            starTint = tintColor;
            if (membersDirty != 0L) {
                if (showMembers) {
                    dirtyFlags = dirtyFlags | 0x200L | 134217728L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 67108864L;
                }
            }
            membersVisibility = showMembers ? 0 : 8;
            if (showMembers) {
                membersDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_members);
            } else {
                membersDrawable = null;
            }
        } else {
            starTint = null;
            membersVisibility = 0;
            membersDrawable = null;
        }
        // Bit 4 marks that no selection is active, in which case hasMembers is taken from the
        // model again.
        if ((dirtyFlags & 4L) != 0L && message != null) {
            hasMembers = message.hasMembers;
        }
        // From here on hasMembers also holds when a selection is active.
        long membersOrSelectionDirty = dirtyFlags & 3L;
        if (membersOrSelectionDirty != 0L) {
            if (selectionActive) {
                hasMembers = true;
            }
            if (membersOrSelectionDirty != 0L) {
                if (hasMembers) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            hasMembers = false;
        }
        boolean hideTime;
        // Bit 0x400000000 is set when hasMembers, after the selection override, is false; only
        // then does a missing avatar hide the time.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            hideTime = !showAvatar;
        } else {
            hideTime = false;
        }
        long timeDirty = dirtyFlags & 3L;
        int timeVisibility;
        if (timeDirty != 0L) {
            // Time is hidden when a selection is active, when an unselected row has members, or
            // when no avatar is shown. For example, showAvatar true with no members and no
            // selection leaves it visible, while the same row in selection mode hides it.
            if (hasMembers) {
                hideTime = true;
            }
            if (timeDirty != 0L) {
                dirtyFlags |= hideTime ? 2199023255552L : 1099511627776L;
            }
            timeVisibility = hideTime ? 8 : 0;
        } else {
            timeVisibility = 0;
        }
        // All view writes happen in this one block, only when the model changed or everything was
        // invalidated; a pass triggered by neither leaves the views untouched.
        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setImageDrawable(attachmentDrawable);
            this.icon.setVisibility(attachmentVisibility);
            this.header.setVisibility(labelVisibility);
            this.favourite.setImageDrawable(unreadDrawable);
            this.favourite.setVisibility(unreadVisibility);
            View divider = this.divider;
            Variables variables = Variables.INSTANCE;
            // Each of the four combinations of dark mode and highlighted picks its own color
            // resource for the divider background.
            if (variables.isDarkMode(divider.getContext())) {
                divider.setBackground(highlighted
                        ? new ColorDrawable(ContextCompat.getColor(divider.getContext(), R.color.black_nav_dark_mode))
                        : new ColorDrawable(ContextCompat.getColor(divider.getContext(), R.color.black_dark_mode)));
            } else {
                divider.setBackground(highlighted
                        ? new ColorDrawable(ContextCompat.getColor(divider.getContext(), R.color.gray_bottom_nav))
                        : new ColorDrawable(ContextCompat.getColor(divider.getContext(), R.color.white)));
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.dateText, date);
            // The sender text goes to the view held as avatar and is set bold for unread messages,
            // as are the preview and subject views below.
            TextViewBindingAdapter.setText(this.avatar, sender);
            it.iol.mail.TextViewBindingAdapter.setBoldStyle(this.avatar, unread, null);
            this.statusIcon.setImageDrawable(membersDrawable);
            this.statusIcon.setVisibility(membersVisibility);
            // The view held as priorityIcon serves as the no-avatar placeholder; it is repainted
            // only when no avatar is shown, and otherwise is just made invisible.
            this.priorityIcon.setVisibility(placeholderVisibility);
            ImageView placeholder = this.priorityIcon;
            Map<Integer, Drawable> cachedDrawables = ImageViewBindingAdapter.drawableCache;
            if (!showAvatar) {
                // A selected placeholder takes the current theme's accent color from
                // Themes.accentColors, cast from long to int as an ARGB value. If loading or
                // tinting the drawable then throws, the error is logged and the default accent
                // color is applied as a filter, leaving the previous image in place.
                if (selected) {
                    Themes themes = Themes.INSTANCE;
                    long accentColor = ((Number) Themes.accentColors.get(variables.getTheme(placeholder.getContext()))).longValue();
                    try {
                        Drawable selectedDrawable = AppCompatResources.getDrawable(placeholder.getContext(),
                                R.drawable.ic_no_avatar_multi_selected);
                        if (selectedDrawable != null) {
                            selectedDrawable.setTint((int) accentColor);
                        }
                        placeholder.setImageDrawable(selectedDrawable);
                        placeholder.setColorFilter((int) accentColor, PorterDuff.Mode.SRC_IN);
                    } catch (Exception exception) {
                        Timber.Forest.e(exception);
                        placeholder.setColorFilter(ContextCompat.getColor(placeholder.getContext(), R.color.default_color_accent),
                                PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    // An unselected placeholder is tinted gray both through the drawable and
                    // through a color filter.
                    Drawable unselectedDrawable = AppCompatResources.getDrawable(placeholder.getContext(), R.drawable.ic_no_avatar_selected);
                    if (unselectedDrawable != null) {
                        unselectedDrawable.setTint(ContextCompat.getColor(placeholder.getContext(), R.color.gray));
                    }
                    placeholder.setImageDrawable(unselectedDrawable);
                    placeholder.setColorFilter(ContextCompat.getColor(placeholder.getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
                }
            }
            this.attachmentIcon.setVisibility(avatarVisibility);
            // The view held as attachmentIcon shows the avatar, filled in order of preference from
            // the selected check image, the model's bitmap, or a round background colored per
            // sender.
            ImageView avatarImage = this.attachmentIcon;
            if (showAvatar) {
                if (selected) {
                    Themes themes = Themes.INSTANCE;
                    long accentColor = ((Number) Themes.accentColors.get(Variables.INSTANCE.getTheme(avatarImage.getContext()))).longValue();
                    Drawable selectedDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_mail_selected);
                    if (selectedDrawable != null) {
                        selectedDrawable.setTint((int) accentColor);
                    }
                    avatarImage.setImageDrawable(selectedDrawable);
                } else if (avatarBitmap != null) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(avatarImage.getContext()).load(avatarBitmap).c())
                            .diskCacheStrategy(DiskCacheStrategy.c)).into(avatarImage);
                } else {
                    // Without a bitmap, the sender name picks a color from the theme's avatar
                    // palette through ColorGenerator. The tinted round background is cached by
                    // that color in the shared drawableCache, under its lock, so rows whose
                    // senders map to the same color reuse one drawable.
                    Themes themes = Themes.INSTANCE;
                    List<Long> colors = Themes.avatarColors.get(Variables.INSTANCE.getTheme(avatarImage.getContext()));
                    // A null sender leaves the avatar image as it was; an empty sender gets the
                    // untinted round background.
                    if (sender != null) {
                        if (sender.length() > 0) {
                            Map<Integer, Drawable> cache = ImageViewBindingAdapter.drawableCache;
                            synchronized (cache) {
                                int color = ColorGenerator.INSTANCE.getColor(colors, sender);
                                Drawable background = cache.get(color);
                                if (background == null) {
                                    background = AppCompatResources.getDrawable(avatarImage.getContext(),
                                            R.drawable.default_round_background);
                                    if (background != null) {
                                        // Mutating the wrapped drawable before tinting gives it
                                        // its own state, so the tint does not reach other
                                        // drawables loaded from the same resource.
                                        Drawable wrapped = DrawableCompat.wrap(background);
                                        wrapped.mutate().setTint(color);
                                        cache.put(color, wrapped);
                                    }
                                }
                                avatarImage.setImageDrawable(background);
                            }
                        } else {
                            avatarImage.setImageDrawable(AppCompatResources.getDrawable(avatarImage.getContext(),
                                    R.drawable.default_round_background));
                        }
                    }
                }
            }
            // The view held as thumbnail shows the priority icon, and menuButton shows the star,
            // with its visibility taken from starHidden.
            this.thumbnail.setImageDrawable(priorityDrawable);
            this.thumbnail.setVisibility(priorityVisibility);
            this.menuButton.setImageDrawable(starDrawable);
            this.menuButton.setVisibility(starVisibility);
            TextViewBindingAdapter.setText(this.previewText, preview);
            // The preview view takes its visibility from the count, becoming invisible when count
            // is -1 or lower.
            this.previewText.setVisibility(countVisibility);
            it.iol.mail.TextViewBindingAdapter.setBoldStyle(this.previewText, unread, null);
            TextViewBindingAdapter.setText(this.timeText, time);
            this.timeText.setVisibility(timeVisibility);
            // countText displays the label and subjectText the bracketed count; the label's
            // visibility is applied to header above.
            TextViewBindingAdapter.setText(this.countText, label);
            TextViewBindingAdapter.setText(this.subjectText, formattedCount);
            it.iol.mail.TextViewBindingAdapter.setBoldStyle(this.subjectText, unread, null);
            // Image tint lists need API 21, so below it the star keeps its untinted icon.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.menuButton.setImageTintList(ColorStateList.valueOf(starTint));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
