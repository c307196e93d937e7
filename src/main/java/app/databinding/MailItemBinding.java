package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Holds one final reference per view of a mail item, built by bind. Every field is required, so a
 * layout lacking any of these views cannot be bound.
 */
public final class MailItemBinding {
  @NonNull
  public final TableLayout allMailLayout;

  @NonNull
  public final LinearLayout attachmentBox;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final AppCompatImageView btnDropdown;

  @NonNull
  public final ButtonCustomColor btnShowPictures;

  @NonNull
  public final TextView ccAllMail;

  @NonNull
  public final TextViewCustomColor ccLabel;

  @NonNull
  public final TableRow ccListBox;

  @NonNull
  public final TextView ccnAllMail;

  @NonNull
  public final TextViewCustomColor ccnLabel;

  @NonNull
  public final TableRow ccnListBox;

  @NonNull
  public final LinearLayout messageHeader;

  @NonNull
  public final TextViewCustomColor date;

  @NonNull
  public final ImageViewCustomColor favourite;

  @NonNull
  public final TextViewCustomColor from;

  @NonNull
  public final TextView fromAllMail;

  @NonNull
  public final RelativeLayout fromBox;

  @NonNull
  public final ConstraintLayout fromBtn;

  @NonNull
  public final TextViewCustomColor fromLabel;

  @NonNull
  public final TableRow fromListBox;

  @NonNull
  public final ShapeableImageView imgThumbnail;

  @NonNull
  public final TextViewCustomColor otherRecipient;

  @NonNull
  public final AppCompatImageView priority;

  @NonNull
  public final TextViewCustomColor recipient;

  @NonNull
  public final LinearLayout showPicturesBox;

  @NonNull
  public final TextViewCustomColor subject;

  @NonNull
  public final TextView textThumbnail;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toAllMail;

  @NonNull
  public final ConstraintLayout toBox;

  @NonNull
  public final TextViewCustomColor toLabel;

  @NonNull
  public final TableRow toListBox;

  /**
   * Arguments follow the same order as the field declarations, and each is stored as given.
   */
  public MailItemBinding(@NonNull TableLayout allMailLayout, @NonNull LinearLayout attachmentBox,
      @NonNull RecyclerView attachmentList, @NonNull AppCompatImageView btnDropdown,
      @NonNull ButtonCustomColor btnShowPictures, @NonNull TextView ccAllMail,
      @NonNull TextViewCustomColor ccLabel, @NonNull TableRow ccListBox,
      @NonNull TextView ccnAllMail, @NonNull TextViewCustomColor ccnLabel,
      @NonNull TableRow ccnListBox, @NonNull LinearLayout messageHeader,
      @NonNull TextViewCustomColor date, @NonNull ImageViewCustomColor favourite,
      @NonNull TextViewCustomColor from, @NonNull TextView fromAllMail,
      @NonNull RelativeLayout fromBox, @NonNull ConstraintLayout fromBtn,
      @NonNull TextViewCustomColor fromLabel, @NonNull TableRow fromListBox,
      @NonNull ShapeableImageView imgThumbnail, @NonNull TextViewCustomColor otherRecipient,
      @NonNull AppCompatImageView priority, @NonNull TextViewCustomColor recipient,
      @NonNull LinearLayout showPicturesBox, @NonNull TextViewCustomColor subject,
      @NonNull TextView textThumbnail, @NonNull TextView to, @NonNull TextView toAllMail,
      @NonNull ConstraintLayout toBox, @NonNull TextViewCustomColor toLabel,
      @NonNull TableRow toListBox) {
    this.allMailLayout = allMailLayout;
    this.attachmentBox = attachmentBox;
    this.attachmentList = attachmentList;
    this.btnDropdown = btnDropdown;
    this.btnShowPictures = btnShowPictures;
    this.ccAllMail = ccAllMail;
    this.ccLabel = ccLabel;
    this.ccListBox = ccListBox;
    this.ccnAllMail = ccnAllMail;
    this.ccnLabel = ccnLabel;
    this.ccnListBox = ccnListBox;
    this.messageHeader = messageHeader;
    this.date = date;
    this.favourite = favourite;
    this.from = from;
    this.fromAllMail = fromAllMail;
    this.fromBox = fromBox;
    this.fromBtn = fromBtn;
    this.fromLabel = fromLabel;
    this.fromListBox = fromListBox;
    this.imgThumbnail = imgThumbnail;
    this.otherRecipient = otherRecipient;
    this.priority = priority;
    this.recipient = recipient;
    this.showPicturesBox = showPicturesBox;
    this.subject = subject;
    this.textThumbnail = textThumbnail;
    this.to = to;
    this.toAllMail = toAllMail;
    this.toBox = toBox;
    this.toLabel = toLabel;
    this.toListBox = toListBox;
  }

  /**
   * Checks each required view below the given root in a fixed order. It throws on the first one
   * that comes back null, so only that one is reported even if several are absent.
   */
  @NonNull
  public static MailItemBinding bind(@NonNull LinearLayout rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any break jumps past the return straight to the throw below. The return is reached only when
    // every lookup is non-null.
    missingId: {
      id = R.id.all_mail;
      TableLayout allMailLayout = (TableLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (allMailLayout == null) {
        break missingId;
      }

      id = R.id.attachment_box;
      LinearLayout attachmentBox = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentBox == null) {
        break missingId;
      }

      id = R.id.attachment_list;
      RecyclerView attachmentList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.btn_dropdown;
      AppCompatImageView btnDropdown = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.btn_show_pictures;
      ButtonCustomColor btnShowPictures = (ButtonCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnShowPictures == null) {
        break missingId;
      }

      id = R.id.cc_all_mail;
      TextView ccAllMail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccAllMail == null) {
        break missingId;
      }

      id = R.id.cc_label;
      TextViewCustomColor ccLabel = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccLabel == null) {
        break missingId;
      }

      id = R.id.cc_list_box;
      TableRow ccListBox = (TableRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccListBox == null) {
        break missingId;
      }

      id = R.id.ccn_all_mail;
      TextView ccnAllMail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccnAllMail == null) {
        break missingId;
      }

      id = R.id.ccn_label;
      TextViewCustomColor ccnLabel = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccnLabel == null) {
        break missingId;
      }

      id = R.id.ccn_list_box;
      TableRow ccnListBox = (TableRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccnListBox == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewCustomColor date = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageViewCustomColor favourite = (ImageViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.from;
      TextViewCustomColor from = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_all_mail;
      TextView fromAllMail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromAllMail == null) {
        break missingId;
      }

      id = R.id.from_box;
      RelativeLayout fromBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromBox == null) {
        break missingId;
      }

      id = R.id.from_btn;
      ConstraintLayout fromBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromBtn == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextViewCustomColor fromLabel = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.from_list_box;
      TableRow fromListBox = (TableRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromListBox == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ShapeableImageView imgThumbnail = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Must be present for bind to succeed, although no constructor argument receives it.
      id = R.id.message_container;
      ConstraintLayout messageContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout messageHeader = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.other_recipient;
      TextViewCustomColor otherRecipient = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherRecipient == null) {
        break missingId;
      }

      id = R.id.priority;
      AppCompatImageView priority = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextViewCustomColor recipient = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.show_pictures_box;
      LinearLayout showPicturesBox = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showPicturesBox == null) {
        break missingId;
      }

      id = R.id.subject;
      TextViewCustomColor subject = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.text_thumbnail;
      TextView textThumbnail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textThumbnail == null) {
        break missingId;
      }

      // Same rule as message_container: the layout must contain it, yet the binding is built
      // without it.
      id = R.id.thumbnail;
      ConstraintLayout thumbnail = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_all_mail;
      TextView toAllMail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toAllMail == null) {
        break missingId;
      }

      id = R.id.to_box;
      ConstraintLayout toBox = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toBox == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextViewCustomColor toLabel = (TextViewCustomColor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.to_list_box;
      TableRow toListBox = (TableRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toListBox == null) {
        break missingId;
      }

      return new MailItemBinding(allMailLayout, attachmentBox, attachmentList, btnDropdown,
          btnShowPictures, ccAllMail, ccLabel, ccListBox, ccnAllMail, ccnLabel, ccnListBox,
          rootView, date, favourite, from, fromAllMail, fromBox, fromBtn, fromLabel, fromListBox,
          imgThumbnail, otherRecipient, priority, recipient, showPicturesBox, subject, textThumbnail,
          to, toAllMail, toBox, toLabel, toListBox);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message reads
    // id/to_box rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this class disagree. Failing here surfaces that at bind
    // time instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
