/*
 * Holds typed references to the views of the mail detail header layout, so callers can reach them
 * without repeated lookups. The static bind method takes an already inflated root and finds each
 * required child by its resource id. It then passes all of them, by position, to the constructor,
 * which stores them in final fields, and getRoot hands back the root itself. If any required id
 * cannot be found under the root, bind throws and names that id, so a built instance never holds a
 * null view. The root must be a LinearLayout, because bind casts it.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * is a view reference filled in once by bind.
 */
public final class MailDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final TableLayout allMail;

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

  /**
   * Unlike the other fields, this is not a child found by id but the root passed to bind, cast to
   * LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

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
  public final ConstraintLayout fromButton;

  @NonNull
  public final TextViewCustomColor fromLabel;

  @NonNull
  public final TableRow fromListBox;

  @NonNull
  public final AppCompatImageView imgThumbnail;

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
   * Stores the views in the same positional order in which bind passes them. Many parameters share
   * a type, such as TextView or TextViewCustomColor, so reordering either side still compiles but
   * wires views into the wrong fields.
   */
  public MailDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull TableLayout allMail,
      @NonNull LinearLayout attachmentBox, @NonNull RecyclerView attachmentList,
      @NonNull AppCompatImageView btnDropdown, @NonNull ButtonCustomColor btnShowPictures,
      @NonNull TextView ccAllMail, @NonNull TextViewCustomColor ccLabel,
      @NonNull TableRow ccListBox, @NonNull TextView ccnAllMail,
      @NonNull TextViewCustomColor ccnLabel, @NonNull TableRow ccnListBox,
      @NonNull LinearLayout rootLayout, @NonNull TextViewCustomColor date,
      @NonNull ImageViewCustomColor favourite, @NonNull TextViewCustomColor from,
      @NonNull TextView fromAllMail, @NonNull RelativeLayout fromBox,
      @NonNull ConstraintLayout fromButton, @NonNull TextViewCustomColor fromLabel,
      @NonNull TableRow fromListBox, @NonNull AppCompatImageView imgThumbnail,
      @NonNull ConstraintLayout messageContainer, @NonNull LinearLayout messageHeader,
      @NonNull TextViewCustomColor otherRecipient, @NonNull AppCompatImageView priority,
      @NonNull TextViewCustomColor recipient, @NonNull LinearLayout showPicturesBox,
      @NonNull TextViewCustomColor subject, @NonNull TextView textThumbnail,
      @NonNull ConstraintLayout thumbnail, @NonNull TextView to,
      @NonNull TextView toAllMail, @NonNull ConstraintLayout toBox,
      @NonNull TextViewCustomColor toLabel, @NonNull TableRow toListBox) {
    this.allMail = allMail;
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
    // bind passes the same cast root here as it passes for rootView, so rootLayout and the root of
    // the layout are one object.
    this.rootLayout = rootLayout;
    this.date = date;
    this.favourite = favourite;
    this.from = from;
    this.fromAllMail = fromAllMail;
    this.fromBox = fromBox;
    this.fromButton = fromButton;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, so the caller can attach or measure the whole header
    // through it.
    return rootLayout;
  }

  /**
   * Expects rootView to be the inflated header layout; each lookup searches the root and its
   * descendants. It returns a fully populated binding or throws, and it never returns null.
   */
  @NonNull
  public static MailDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this block, which skips construction and jumps to the throw
    // below. Lookups run in a fixed order, so when several views are missing only the first in
    // this order is named. Example: if attachment_box is absent, id equals R.id.attachment_box
    // when the break happens, and all_mail has already been found.
    missingId: {
      id = R.id.all_mail;
      TableLayout allMail = rootView.findViewById(id);
      if (allMail == null) {
        break missingId;
      }

      id = R.id.attachment_box;
      LinearLayout attachmentBox = rootView.findViewById(id);
      if (attachmentBox == null) {
        break missingId;
      }

      id = R.id.attachment_list;
      RecyclerView attachmentList = rootView.findViewById(id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.btn_dropdown;
      AppCompatImageView btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.btn_show_pictures;
      ButtonCustomColor btnShowPictures = rootView.findViewById(id);
      if (btnShowPictures == null) {
        break missingId;
      }

      id = R.id.cc_all_mail;
      TextView ccAllMail = rootView.findViewById(id);
      if (ccAllMail == null) {
        break missingId;
      }

      id = R.id.cc_label;
      TextViewCustomColor ccLabel = rootView.findViewById(id);
      if (ccLabel == null) {
        break missingId;
      }

      id = R.id.cc_list_box;
      TableRow ccListBox = rootView.findViewById(id);
      if (ccListBox == null) {
        break missingId;
      }

      id = R.id.ccn_all_mail;
      TextView ccnAllMail = rootView.findViewById(id);
      if (ccnAllMail == null) {
        break missingId;
      }

      id = R.id.ccn_label;
      TextViewCustomColor ccnLabel = rootView.findViewById(id);
      if (ccnLabel == null) {
        break missingId;
      }

      id = R.id.ccn_list_box;
      TableRow ccnListBox = rootView.findViewById(id);
      if (ccnListBox == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.date;
      TextViewCustomColor date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageViewCustomColor favourite = rootView.findViewById(id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.from;
      TextViewCustomColor from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_all_mail;
      TextView fromAllMail = rootView.findViewById(id);
      if (fromAllMail == null) {
        break missingId;
      }

      id = R.id.from_box;
      RelativeLayout fromBox = rootView.findViewById(id);
      if (fromBox == null) {
        break missingId;
      }

      id = R.id.from_btn;
      ConstraintLayout fromButton = rootView.findViewById(id);
      if (fromButton == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextViewCustomColor fromLabel = rootView.findViewById(id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.from_list_box;
      TableRow fromListBox = rootView.findViewById(id);
      if (fromListBox == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // message_container, message_header and thumbnail are required like the others, so a layout
      // lacking any of them fails binding at its lookup.
      id = R.id.message_container;
      ConstraintLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout messageHeader = rootView.findViewById(id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.other_recipient;
      TextViewCustomColor otherRecipient = rootView.findViewById(id);
      if (otherRecipient == null) {
        break missingId;
      }

      id = R.id.priority;
      AppCompatImageView priority = rootView.findViewById(id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextViewCustomColor recipient = rootView.findViewById(id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.show_pictures_box;
      LinearLayout showPicturesBox = rootView.findViewById(id);
      if (showPicturesBox == null) {
        break missingId;
      }

      id = R.id.subject;
      TextViewCustomColor subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.text_thumbnail;
      TextView textThumbnail = rootView.findViewById(id);
      if (textThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ConstraintLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_all_mail;
      TextView toAllMail = rootView.findViewById(id);
      if (toAllMail == null) {
        break missingId;
      }

      id = R.id.to_box;
      ConstraintLayout toBox = rootView.findViewById(id);
      if (toBox == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextViewCustomColor toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.to_list_box;
      TableRow toListBox = rootView.findViewById(id);
      if (toListBox == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root appears twice:
      // once as the rootView parameter and once as rootLayout.
      return new MailDetailHeaderBinding((LinearLayout) rootView, allMail, attachmentBox,
          attachmentList, btnDropdown, btnShowPictures, ccAllMail, ccLabel, ccListBox, ccnAllMail,
          ccnLabel, ccnListBox, rootLayout, date, favourite, from, fromAllMail, fromBox, fromButton,
          fromLabel, fromListBox, imgThumbnail, messageContainer, messageHeader, otherRecipient,
          priority, recipient, showPicturesBox, subject, textThumbnail, thumbnail, to, toAllMail,
          toBox, toLabel, toListBox);
    }
    // Reached only through a break, because the success path returns inside the block. It turns
    // the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
