/*
 * View binding that resolves thirty-one child views of a LinearLayout root by id and keeps them as
 * final fields. Because the constructor is private, callers outside the class can build one only
 * through bind. bind looks each id up in a fixed order; at the first id that is not found, it
 * stops and throws a NullPointerException that names that id's resource. getRoot returns the
 * LinearLayout that was passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.iol.mail.R;

/**
 * Holds one final reference per view of the mail detail header (layout mail_detail_header), built
 * by bind. Every field is required, so a layout lacking any of these views cannot be bound.
 */
public final class MailItemBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is the view beneath which every lookup in bind
   * searches.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Bound from R.id.attachments, the first id bind checks, so a layout missing it is reported
   * before any other gap.
   */
  @NonNull
  public final RecyclerView attachments;
  @NonNull
  public final LinearLayout attachmentCard;
  @NonNull
  public final TextView attachmentsLabel;
  /**
   * Typed as a plain Button, so any Button subclass placed under R.id.btn_pictures also binds.
   */
  @NonNull
  public final Button btnPictures;
  @NonNull
  public final TextView fromLabel;
  @NonNull
  public final TextView toLabel;
  @NonNull
  public final TextView ccLabel;
  @NonNull
  public final TextView ccnLabel;
  @NonNull
  public final LinearLayout errorDownloadInlineLayout;
  /**
   * TableLayout found under R.id.all. The TableRow and TextView fields further down are looked up
   * separately from rootView, not through this table.
   */
  @NonNull
  public final TableLayout all;
  @NonNull
  public final ImageView showAllArrow;
  @NonNull
  public final LinearLayout showAllBtn;
  @NonNull
  public final LinearLayout fromBox;
  /**
   * Declared as a ShapeableImageView, so the view under R.id.icon must be that class or a subclass
   * of it.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView icon;
  @NonNull
  public final TextView selectedIcon;
  @NonNull
  public final TextView senderPreview;
  @NonNull
  public final LinearLayout toWrapper;
  @NonNull
  public final TextView toLabelPreview;
  @NonNull
  public final TextView toPreview;
  @NonNull
  public final TextView numberAttachments;
  @NonNull
  public final TextView dateMessage;
  @NonNull
  public final ImageView priority;
  @NonNull
  public final TextView subject;
  /**
   * Each TableRow and the TextView that follows it are found independently by id; bind does not
   * check that the text view sits inside that row.
   */
  @NonNull
  public final TableRow senderNameAll;
  @NonNull
  public final TextView senderNameMessageAll;
  /**
   * Field names match their ids, so to1 comes from R.id.to1, and cc1 and ccn1 likewise.
   */
  @NonNull
  public final TableRow to1;
  @NonNull
  public final TextView toMessageAll;
  @NonNull
  public final TableRow cc1;
  @NonNull
  public final TextView ccMessageAll;
  @NonNull
  public final TableRow ccn1;
  @NonNull
  public final TextView ccnMessageAll;

  /**
   * Only stores references and does no lookups or null checks of its own; bind makes sure every
   * argument is non-null before calling it.
   */
  private MailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachments,
      @NonNull LinearLayout attachmentCard,
      @NonNull TextView attachmentsLabel,
      @NonNull Button btnPictures,
      @NonNull TextView fromLabel,
      @NonNull TextView toLabel,
      @NonNull TextView ccLabel,
      @NonNull TextView ccnLabel,
      @NonNull LinearLayout errorDownloadInlineLayout,
      @NonNull TableLayout all,
      @NonNull ImageView showAllArrow,
      @NonNull LinearLayout showAllBtn,
      @NonNull LinearLayout fromBox,
      @NonNull com.google.android.material.imageview.ShapeableImageView icon,
      @NonNull TextView selectedIcon,
      @NonNull TextView senderPreview,
      @NonNull LinearLayout toWrapper,
      @NonNull TextView toLabelPreview,
      @NonNull TextView toPreview,
      @NonNull TextView numberAttachments,
      @NonNull TextView dateMessage,
      @NonNull ImageView priority,
      @NonNull TextView subject,
      @NonNull TableRow senderNameAll,
      @NonNull TextView senderNameMessageAll,
      @NonNull TableRow to1,
      @NonNull TextView toMessageAll,
      @NonNull TableRow cc1,
      @NonNull TextView ccMessageAll,
      @NonNull TableRow ccn1,
      @NonNull TextView ccnMessageAll) {
    // The order of these assignments has no effect, since every reference is final and set once.
    this.rootView = rootView;
    this.attachments = attachments;
    this.attachmentCard = attachmentCard;
    this.attachmentsLabel = attachmentsLabel;
    this.btnPictures = btnPictures;
    this.fromLabel = fromLabel;
    this.toLabel = toLabel;
    this.ccLabel = ccLabel;
    this.ccnLabel = ccnLabel;
    this.errorDownloadInlineLayout = errorDownloadInlineLayout;
    this.all = all;
    this.showAllArrow = showAllArrow;
    this.showAllBtn = showAllBtn;
    this.fromBox = fromBox;
    this.icon = icon;
    this.selectedIcon = selectedIcon;
    this.senderPreview = senderPreview;
    this.toWrapper = toWrapper;
    this.toLabelPreview = toLabelPreview;
    this.toPreview = toPreview;
    this.numberAttachments = numberAttachments;
    this.dateMessage = dateMessage;
    this.priority = priority;
    this.subject = subject;
    this.senderNameAll = senderNameAll;
    this.senderNameMessageAll = senderNameMessageAll;
    this.to1 = to1;
    this.toMessageAll = toMessageAll;
    this.cc1 = cc1;
    this.ccMessageAll = ccMessageAll;
    this.ccn1 = ccn1;
    this.ccnMessageAll = ccnMessageAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind.
    return rootView;
  }

  /**
   * Takes an already inflated root. ViewBindings.findChildViewById searches the views below
   * rootView, not rootView itself.
   */
  @NonNull
  public static MailItemBinding bind(@NonNull LinearLayout rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the constructor call.
    missingId: {
      // Each block repeats the same three steps: record the id, look it up, and break out on null.
      id = R.id.attachments;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id throws ClassCastException here instead of being treated as missing.
      RecyclerView attachments = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      // Example: if attachments is found but attachment_card is not, id stays at
      // R.id.attachment_card, and the message names that resource, never attachments.
      id = R.id.attachment_card;
      LinearLayout attachmentCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.attachments_label;
      TextView attachmentsLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLabel == null) {
        break missingId;
      }

      id = R.id.btn_pictures;
      Button btnPictures = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPictures == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.cc_label;
      TextView ccLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccLabel == null) {
        break missingId;
      }

      id = R.id.ccn_label;
      TextView ccnLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccnLabel == null) {
        break missingId;
      }

      id = R.id.error_download_inline_layout;
      LinearLayout errorDownloadInlineLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorDownloadInlineLayout == null) {
        break missingId;
      }

      id = R.id.all;
      TableLayout all = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.show_all_arrow;
      ImageView showAllArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showAllArrow == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      LinearLayout showAllBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.from_box;
      LinearLayout fromBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fromBox == null) {
        break missingId;
      }

      id = R.id.icon;
      com.google.android.material.imageview.ShapeableImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      TextView selectedIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.sender_preview;
      TextView senderPreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (senderPreview == null) {
        break missingId;
      }

      id = R.id.to_wrapper;
      LinearLayout toWrapper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toWrapper == null) {
        break missingId;
      }

      id = R.id.to_label_preview;
      TextView toLabelPreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toLabelPreview == null) {
        break missingId;
      }

      id = R.id.to_preview;
      TextView toPreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toPreview == null) {
        break missingId;
      }

      id = R.id.number_attachments;
      TextView numberAttachments = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numberAttachments == null) {
        break missingId;
      }

      id = R.id.date_message;
      TextView dateMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateMessage == null) {
        break missingId;
      }

      id = R.id.priority;
      ImageView priority = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported when several are absent: only the
      // earliest one in this sequence appears in the message.
      id = R.id.sender_name_all;
      TableRow senderNameAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (senderNameAll == null) {
        break missingId;
      }

      id = R.id.sender_name_message_all;
      TextView senderNameMessageAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (senderNameMessageAll == null) {
        break missingId;
      }

      id = R.id.to1;
      TableRow to1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (to1 == null) {
        break missingId;
      }

      id = R.id.to_message_all;
      TextView toMessageAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toMessageAll == null) {
        break missingId;
      }

      id = R.id.cc1;
      TableRow cc1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cc1 == null) {
        break missingId;
      }

      id = R.id.cc_message_all;
      TextView ccMessageAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccMessageAll == null) {
        break missingId;
      }

      id = R.id.ccn1;
      TableRow ccn1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccn1 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, the constructor below receives no null argument.
      id = R.id.ccn_message_all;
      TextView ccnMessageAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ccnMessageAll == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have succeeded.
      return new MailItemBinding(rootView, attachments, attachmentCard, attachmentsLabel, btnPictures, fromLabel, toLabel, ccLabel, ccnLabel, errorDownloadInlineLayout, all, showAllArrow, showAllBtn, fromBox, icon, selectedIcon, senderPreview, toWrapper, toLabelPreview, toPreview, numberAttachments, dateMessage, priority, subject, senderNameAll, senderNameMessageAll, to1, toMessageAll, cc1, ccMessageAll, ccn1, ccnMessageAll);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
