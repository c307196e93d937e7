/*
 * Binds one account row to an AccountUiModel: setAccount stores the model and marks it dirty, then
 * the data-binding framework calls executeBindings. That pass reads the model once and pushes the
 * display name, address, unread count, thumbnail text, background and avatar into the views.
 * Change tracking lives in the mDirtyFlags bit mask, guarded by synchronizing on this object:
 * setAccount sets bit 0, invalidateAll replaces the mask with bit 1, and executeBindings takes and
 * clears it in one step. The constructors find the views once through the static id table and hand
 * them to the AccountItemBinding superclass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.attachment.AvatarColors;
import app.navigation.directions.ImageBindings;
import it.iol.mail.R;
import it.iol.mail.data.source.local.objects.Themes;
import it.iol.mail.data.source.local.objects.Variables;
import it.iol.mail.models.AccountUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.LinkedHashMap;
import java.util.List;

public final class AccountItemBindingImpl extends AccountItemBinding {
    /**
     * Maps layout view ids to slots in the array built by mapBindings: these six views get slots 9
     * to 14, while slots 0 to 8 are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The all-ones start value is replaced by 2 in the constructor's invalidateAll call. After
     * that, bit 0 means the account changed and bit 1 means a full rebind; the higher branch bits
     * are only ever ORed into executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        AccountItemBindingImpl.sViewsWithIds.put(R.id.layout_color_unread_count, 9);
        AccountItemBindingImpl.sViewsWithIds.put(R.id.thumbnail, 10);
        AccountItemBindingImpl.sViewsWithIds.put(R.id.content_layout, 11);
        AccountItemBindingImpl.sViewsWithIds.put(R.id.unlock_account, 12);
        AccountItemBindingImpl.sViewsWithIds.put(R.id.delete_account, 13);
        AccountItemBindingImpl.sViewsWithIds.put(R.id.separator, 14);
    }

    public AccountItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent) {
        // The array is sized for 15 slots: the nine tagged views plus the six ids in the table.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, AccountItemBindingImpl.sViewsWithIds));
    }

    private AccountItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent, final Object[] array) {
        // Views are passed in the superclass's parameter order, not in slot order. A slot holding
        // a view of another class fails here with ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayoutCustomColor) array[1], (LinearLayout) array[3], (TextViewCustomColor) array[13], (TextViewCustomColor) array[7], (TextView) array[8], (ImageView) array[2], (ImageView) array[5], (LinearLayoutCustomColor) array[9], (View) array[14], (TextView) array[6], (TextViewCustomColor) array[12], (TextView) array[4]);
        final LinearLayout contentLayoutView = (LinearLayout) array[11];
        final ConstraintLayout thumbnail = (ConstraintLayout) array[10];
        // Clears the binding tags that mapBindings relied on, so the views carry no leftover tag
        // values.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.emailText.setTag(null);
        this.labelText.setTag(null);
        this.avatarImage.setTag(null);
        this.checkIcon.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass, so the views are filled even before setAccount is called.
        // With no account they get the null, false and zero defaults.
        invalidateAll();
    }

    /**
     * Stores the model before setting bit 0, because executeBindings reads mAccount only after
     * taking the flags and so sees the new value. requestRebind schedules the pass rather than
     * running it at once.
     */
    @Override
    public final void setAccount(final AccountUiModel accountUiModel) {
        this.mAccount = accountUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Returns false for every notification, so observable changes inside the model never mark this
     * binding dirty; only setAccount and invalidateAll do.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Computes every value from one snapshot of the model and then applies them all in one guarded
     * block, so a partial update never happens.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock. A setAccount that races with this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccountUiModel account = this.mAccount;
        // bit 0: account changed, bit 1: full rebind requested
        final long accountDirty = dirtyFlags & 0x3L;
        String thumbnailName;
        String displayName;
        int unreadCount;
        Drawable drawable;
        Drawable darkDrawable;
        int unreadVisibility;
        int overMaxUnread;
        int thumbnailVisibility;
        int inactiveVisibility;
        String email;
        Bitmap bitmap;
        // Values are computed only when bit 0 or 1 is set. Otherwise the else branch fills neutral
        // values that are never applied, because the view updates below are guarded by the same
        // test.
        if (accountDirty != 0L) {
            boolean selected;
            boolean useBitmap;
            boolean accountInactive;
            // A null account binds as an empty, unselected, active row with zero unread messages
            // and no bitmap.
            if (account != null) {
                thumbnailName = account.getThumbnailName();
                selected = account.getSelected();
                bitmap = account.getBitmap();
                useBitmap = account.getUseBitmap();
                accountInactive = account.getAccountInactive();
                unreadCount = account.getUnreadCount();
                email = account.getEmail();
                displayName = account.getDisplayName();
            }
            else {
                displayName = null;
                thumbnailName = null;
                selected = false;
                unreadCount = 0;
                bitmap = null;
                useBitmap = false;
                accountInactive = false;
                email = null;
            }
            // Records which branch of each condition was taken as extra bits in the local mask:
            // 16/32 for selection, 256/512 for background, 4096/8192 for bitmap, 1024/2048 for
            // inactive, 4/8 for the 99 cap and 64/128 for unread. Only bit 4 is read again below.
            if (accountDirty != 0L) {
                long selectedFlags;
                long backgroundFlags;
                if (selected) {
                    selectedFlags = (dirtyFlags | 0x20L);
                    backgroundFlags = 512L;
                }
                else {
                    selectedFlags = (dirtyFlags | 0x10L);
                    backgroundFlags = 256L;
                }
                // The assignment replaces dirtyFlags, but selectedFlags already holds the old
                // bits, so no earlier bit is dropped.
                dirtyFlags = selectedFlags | backgroundFlags;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (useBitmap) {
                    dirtyFlags |= 8192L;
                }
                else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (accountInactive) {
                    dirtyFlags |= 2048L;
                }
                else {
                    dirtyFlags |= 1024L;
                }
            }
            // Both the light and the dark background are resolved for the selection state here.
            // The choice between them waits for the dark-mode check at bind time.
            if (selected) {
                drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.background_account_selected);
            }
            else {
                drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.background_account);
            }
            final Context context;
            final int darkBackground;
            if (selected) {
                context = this.rootLayout.getContext();
                darkBackground = R.drawable.background_account_selected_dark;
            }
            else {
                context = this.rootLayout.getContext();
                darkBackground = R.drawable.background_account_dark;
            }
            darkDrawable = AppCompatResources.getDrawable(context, darkBackground);
            // 8 is View.GONE and 0 is View.VISIBLE: contentLayout starts hidden and is shown only
            // when there is at least one unread message.
            unreadVisibility = 8;
            // useBitmap only hides countText. Whether a bitmap is actually loaded depends only on
            // bitmap being non-null further down.
            if (useBitmap) {
                thumbnailVisibility = 8;
            }
            else {
                thumbnailVisibility = 0;
            }
            // avatarImage is shown only for inactive accounts.
            if (accountInactive) {
                inactiveVisibility = 0;
            }
            else {
                inactiveVisibility = 8;
            }
            // Counts above 99 are capped. For example, 150 gives overMaxUnread 1 and sets bit 8,
            // so the footer shows the max_number_unread_count string; 99 gives bit 4 and the text
            // "99".
            if (unreadCount > 99) {
                overMaxUnread = 1;
            }
            else {
                overMaxUnread = 0;
            }
            int hasUnread;
            // Zero or negative counts leave contentLayout GONE. For example, a count of 5 sets bit
            // 128 and makes it VISIBLE.
            if (unreadCount > 0) {
                hasUnread = 1;
            }
            else {
                hasUnread = 0;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (overMaxUnread != 0) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasUnread != 0) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }
            if (hasUnread != 0) {
                unreadVisibility = 0;
            }
        }
        else {
            displayName = null;
            thumbnailName = null;
            darkDrawable = null;
            unreadCount = 0;
            drawable = null;
            overMaxUnread = 0;
            unreadVisibility = 0;
            bitmap = null;
            thumbnailVisibility = 0;
            inactiveVisibility = 0;
            email = null;
        }
        final String unreadText;
        // The number text is built only when bit 4 (count at most 99) was set in this pass, so a
        // capped count never formats its number.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            unreadText = String.valueOf(unreadCount);
        }
        else {
            unreadText = null;
        }
        final long bindDirty = dirtyFlags & 0x3L;
        String string = null;
        // Picks the footer text: either the capped resource string or the plain count. For a count
        // of 0 this is "0", even though contentLayout is hidden.
        if (bindDirty != 0x0L) {
            if (overMaxUnread != 0) {
                string = this.footerText.getResources().getString(R.string.max_number_unread_count);
            }
            else {
                string = unreadText;
            }
        }
        // Views are touched only when bit 0 or 1 was set; the branch bits alone never trigger
        // updates.
        if (bindDirty != 0x0L) {
            final View rootLayout = this.rootLayout;
            final Variables variables = Variables.INSTANCE;
            // Dark mode is read from Variables on every pass, so a rebind after a theme switch
            // picks the matching drawable.
            if (variables.getLastDarkModeStatus(rootLayout.getContext())) {
                rootLayout.setBackground(darkDrawable);
            }
            else {
                rootLayout.setBackground(drawable);
            }
            this.contentLayout.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.emailText, displayName);
            TextViewBindingAdapter.setText(this.labelText, email);
            this.avatarImage.setVisibility(inactiveVisibility);
            final ImageView checkIcon = this.checkIcon;
            final LinkedHashMap drawableCache = ImageBindings.drawableCache;
            // A non-null bitmap takes precedence over the generated avatar and is loaded by Glide,
            // circle-cropped, into checkIcon.
            if (bitmap != null) {
                com.bumptech.glide.Glide.with(checkIcon.getContext()).load(bitmap).circleCrop().into(checkIcon);
            }
            else {
                // The palette is looked up by the current theme and passed to pickColor, which
                // chooses the tint from it using the display name.
                final List<Long> palette = (List) Themes.INSTANCE.getColorPaletteAvatar().get(variables.getLastTheme(checkIcon.getContext()));
                // With a null display name, checkIcon keeps whatever image it already had. With an
                // empty one, it gets the untinted round background.
                if (displayName != null) {
                    Drawable avatar = AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.default_round_background);
                    if (displayName.length() > 0 && avatar != null) {
                        // wrap and mutate make the tint apply to this drawable instance rather
                        // than to the state shared with other drawables loaded from the same
                        // resource.
                        avatar = androidx.core.graphics.drawable.DrawableCompat.wrap(avatar);
                        final Drawable mutated = avatar.mutate();
                        final int defaultIndex = AvatarColors.DEFAULT_INDEX;
                        androidx.core.graphics.drawable.DrawableCompat.setTint(mutated, AvatarColors.ColorPicker.INSTANCE.pickColor(palette, displayName));
                    }
                    checkIcon.setImageDrawable(avatar);
                }
            }
            // countText shows the thumbnail name and is hidden when useBitmap is true.
            TextViewBindingAdapter.setText(this.countText, thumbnailName);
            this.countText.setVisibility(thumbnailVisibility);
            TextViewBindingAdapter.setText(this.footerText, string);
        }
    }

    /**
     * Reports true while any bit is still set, that is, between setAccount or invalidateAll and
     * the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the mask with bit 1 alone. executeBindings treats this the same as an account
     * change and re-applies every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

  /**
   * Returns false for every id, so the account can be set only through setAccount, not through the
   * generic variable setter.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
