/*
 * Holds direct references to the compose screen's views. They are found once with findViewById in
 * the constructor instead of through a mapBindings array. The class also holds the @Bindable view
 * model field, whose setter a concrete subclass supplies. The constructor first calls the
 * superclass, then looks up every top-level field, and finally builds the five nested holders,
 * each of which repeats its own lookups on the same root. Because many names resolve the same id,
 * one view is often reachable through several fields and holders, and a change made through any of
 * them shows through all.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.WriteMailEditText;

/**
 * Binding of the compose screen (layout fragment_mail_new), with the views under the names
 * MailNewFragment reads; several names stand for one view (e.g. bodyEdit, bodyText, mailBody and
 * textEditMailNew are the body field). The recipient rows are grouped as the screen reads them.
 */
@SuppressWarnings("ALL")
public abstract class WriteMailBinding extends ViewDataBinding {
    /**
     * appBar and headerBar both resolve toolbar_box, so they are the same object.
     */
    public final AppBarLayoutCustomColor appBar;
    public final AppBarLayoutCustomColor headerBar;
    public final Toolbar toolbar;
    public final TextView toolbarTextTitle;
    public final LinearLayout llMailNew;
    public final LinearLayout snackbarContainer;
    public final View popupAnchor;
    public final ScrollView scrollView;
    public final LinearLayout scrollContent;
    public final View senderLayout;
    public final View spinner;
    public final View spinnerDivider;
    /**
     * ccLayout and cciOtherLayout both resolve the combined cc_ccn_box row, while cciLayout and
     * ccnLayout resolve its cc_box and ccn_box rows.
     */
    public final View receiverLayout;
    public final View ccLayout;
    public final View cciOtherLayout;
    public final View cciLayout;
    public final View ccnLayout;
    /**
     * bccLayout resolves subject_box, the same view as subjectLayout.
     */
    public final ViewGroup bccLayout;
    public final ViewGroup subjectLayout;
    public final TextView mailNewSubjectTextView;
    /**
     * subjectInput, subjectText and writeMailSubjectEditText are three names for the one
     * subject_edit field.
     */
    public final TextInputEditTextCustomColor subjectInput;
    public final TextInputEditTextCustomColor subjectText;
    public final TextInputEditTextCustomColor writeMailSubjectEditText;
    /**
     * bccText resolves reply_subject_text.
     */
    public final TextView bccText;
    /**
     * attachmentList and attachmentsList are the same attachment_list RecyclerView.
     */
    public final RecyclerView attachmentList;
    public final RecyclerView attachmentsList;
    /**
     * layoutMailNewFocus, bodyLayout and mailBodyContainer all resolve message_box. The first is
     * typed as a plain View; the other two require that view to be a ViewGroup.
     */
    public final View layoutMailNewFocus;
    public final ViewGroup bodyLayout;
    public final ViewGroup mailBodyContainer;
    /**
     * toIcon and customBackgroundImage resolve custom_background_header; fromIcon and
     * customBackgroundFrame resolve custom_background_footer.
     */
    public final ImageView toIcon;
    public final ImageView customBackgroundImage;
    public final ImageView fromIcon;
    public final ImageView customBackgroundFrame;
    public final WriteMailEditText bodyEdit;
    public final WriteMailEditText bodyText;
    public final WriteMailEditText mailBody;
    public final WriteMailEditText textEditMailNew;
    /**
     * footerText resolves body_report.
     */
    public final EditText footerText;
    public final View configInfoButton;
    /**
     * recyclerView resolves btn_show_message, the same view as btnShowMessage. It is typed View,
     * so no RecyclerView cast is applied.
     */
    public final View recyclerView;
    /**
     * changeReplyTextView and changeReplyLayout both resolve btn_change_reply, so that view must
     * be a TextView for the typed field's cast to succeed.
     */
    public final TextView changeReplyTextView;
    public final View changeReplyLayout;
    public final View changeReplyDivider;
    /**
     * messageContainer and messageContainerMailNew are the same message_container_view.
     */
    public final MessageContainerView messageContainer;
    public final MessageContainerView messageContainerMailNew;
    /**
     * The fields from here through signatureSwitch come from the log report block: log_report_box,
     * its top separator, two texts, and switch_attach_report, which both confirmButton and
     * signatureSwitch name.
     */
    public final View attachmentOptionLayout;
    public final View attachmentOptionView;
    public final TextView textAttachment;
    public final TextView textVisualize;
    public final CompoundButton confirmButton;
    public final CompoundButton signatureSwitch;
    public final ImageButton btnAttachment;
    public final ImageButton btnImages;
    public final ImageButton btnCamera;
    public final ImageButton btnFolder;
    public final ImageButton btnCloud;
    public final ImageButton btnPaint;
    public final ImageButton btnShowMessage;

    /**
     * These holders are built at the end of the constructor. Each keeps its own references taken
     * from the same root.
     */
    public final SignatureView signatureView;
    public final MailNewHeader mailNewHeader;
    public final RecipientsHeader recipientsHeader;
    public final Recipients recipients;
    public final MailHeader mailHeader;

    @Bindable
    protected MailNewViewModel mViewModel;

    /**
     * findViewById is generic, so each assignment casts the view to the field's type. A view of
     * another class throws ClassCastException here, and an id absent from the layout leaves the
     * field null.
     */
    protected WriteMailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        appBar = root.findViewById(R.id.toolbar_box);
        headerBar = root.findViewById(R.id.toolbar_box);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTextTitle = root.findViewById(R.id.title);
        llMailNew = root.findViewById(R.id.content_root);
        snackbarContainer = root.findViewById(R.id.content_root);
        popupAnchor = root.findViewById(R.id.popup_anchor);
        scrollView = root.findViewById(R.id.scroll);
        scrollContent = root.findViewById(R.id.content_main);
        senderLayout = root.findViewById(R.id.sender_box);
        spinner = root.findViewById(R.id.sender_text_input);
        spinnerDivider = root.findViewById(R.id.separator_sender2);
        receiverLayout = root.findViewById(R.id.recipient_box);
        ccLayout = root.findViewById(R.id.cc_ccn_box);
        cciOtherLayout = root.findViewById(R.id.cc_ccn_box);
        cciLayout = root.findViewById(R.id.cc_box);
        ccnLayout = root.findViewById(R.id.ccn_box);
        bccLayout = root.findViewById(R.id.subject_box);
        subjectLayout = root.findViewById(R.id.subject_box);
        mailNewSubjectTextView = root.findViewById(R.id.subject);
        subjectInput = root.findViewById(R.id.subject_edit);
        subjectText = root.findViewById(R.id.subject_edit);
        writeMailSubjectEditText = root.findViewById(R.id.subject_edit);
        bccText = root.findViewById(R.id.reply_subject_text);
        attachmentList = root.findViewById(R.id.attachment_list);
        attachmentsList = root.findViewById(R.id.attachment_list);
        layoutMailNewFocus = root.findViewById(R.id.message_box);
        bodyLayout = root.findViewById(R.id.message_box);
        mailBodyContainer = root.findViewById(R.id.message_box);
        toIcon = root.findViewById(R.id.custom_background_header);
        customBackgroundImage = root.findViewById(R.id.custom_background_header);
        fromIcon = root.findViewById(R.id.custom_background_footer);
        customBackgroundFrame = root.findViewById(R.id.custom_background_footer);
        bodyEdit = root.findViewById(R.id.message_edit);
        bodyText = root.findViewById(R.id.message_edit);
        mailBody = root.findViewById(R.id.message_edit);
        textEditMailNew = root.findViewById(R.id.message_edit);
        footerText = root.findViewById(R.id.body_report);
        configInfoButton = root.findViewById(R.id.config_info_button);
        recyclerView = root.findViewById(R.id.btn_show_message);
        changeReplyTextView = root.findViewById(R.id.btn_change_reply);
        changeReplyLayout = root.findViewById(R.id.btn_change_reply);
        changeReplyDivider = root.findViewById(R.id.view_separator);
        messageContainer = root.findViewById(R.id.message_container_view);
        messageContainerMailNew = root.findViewById(R.id.message_container_view);
        attachmentOptionLayout = root.findViewById(R.id.log_report_box);
        attachmentOptionView = root.findViewById(R.id.top_separator_log_report);
        textAttachment = root.findViewById(R.id.message_log_report);
        textVisualize = root.findViewById(R.id.message_visualize_log_report);
        confirmButton = root.findViewById(R.id.switch_attach_report);
        signatureSwitch = root.findViewById(R.id.switch_attach_report);
        btnAttachment = root.findViewById(R.id.btn_attachment);
        btnImages = root.findViewById(R.id.btn_images);
        btnCamera = root.findViewById(R.id.btn_camera);
        btnFolder = root.findViewById(R.id.btn_folder);
        btnCloud = root.findViewById(R.id.btn_cloud);
        btnPaint = root.findViewById(R.id.btn_paint);
        btnShowMessage = root.findViewById(R.id.btn_show_message);
        signatureView = new SignatureView(root);
        mailNewHeader = new MailNewHeader(root);
        recipientsHeader = new RecipientsHeader(root);
        recipients = new Recipients(root);
        mailHeader = new MailHeader(root);
    }

    /**
     * getViewModel reads mViewModel, so an implementation has to store the value there for
     * getViewModel to return it.
     */
    public abstract void setViewModel(MailNewViewModel viewModel);

    /**
     * Returns null until a subclass assigns mViewModel.
     */
    public MailNewViewModel getViewModel() {
        return mViewModel;
    }

    /** The recipient rows (sender, To, Cc, Ccn) under the names the screen uses: each row's container, field and add button. */
    public static final class SignatureView {
        /**
         * The fields come in runs that name one view several times. For example, fromIcon,
         * toRecipients and recipientEdit are all recipient_edit, and the four names from
         * subjectEdit to toAddButton are all btn_add_recipient. The cc and ccn runs follow the
         * same pattern.
         */
        public final ViewGroup headerLayout;
        public final RecipientSelectView fromIcon;
        public final RecipientSelectView toRecipients;
        public final RecipientSelectView recipientEdit;
        public final ImageButton subjectEdit;
        public final ImageButton addRecipientButton;
        public final ImageButton addToButton;
        public final ImageButton toAddButton;
        public final ViewGroup attachButton;
        public final RecipientSelectView closeButton;
        public final RecipientSelectView ccRecipients;
        public final RecipientSelectView ccEdit;
        public final ImageButton attachmentsLayout;
        public final ImageButton addCcButton;
        public final ImageButton ccAddButton;
        public final ViewGroup formatButton;
        public final RecipientSelectView cameraButton;
        public final RecipientSelectView bccRecipients;
        public final RecipientSelectView ccnEdit;
        public final ImageButton attachmentsList;
        public final ImageButton addCcnButton;
        public final ImageButton addBccButton;
        public final ImageButton bccAddButton;
        /**
         * toIcon and senderText are both the sender AutoCompleteTextView. This toIcon is not the
         * outer class's toIcon, which is custom_background_header.
         */
        public final AutoCompleteTextView toIcon;
        public final AutoCompleteTextView senderText;
        /**
         * fromLayout is sender_box, sendDelayButton is cc_ccn_box, messageContainer is
         * separator_cc, and bodyEdit and bccDivider are both separator_ccn. These differ from the
         * outer fields that share their names.
         */
        public final View fromLayout;
        public final View sendDelayButton;
        public final View messageContainer;
        public final View bodyEdit;
        public final View bccDivider;

        /**
         * Package-private, so only code in app.databinding can build it. The lookups depend only
         * on root, so building it again on the same root yields the same views.
         */
        SignatureView(View root) {
            headerLayout = root.findViewById(R.id.recipient_box);
            fromIcon = root.findViewById(R.id.recipient_edit);
            toRecipients = root.findViewById(R.id.recipient_edit);
            recipientEdit = root.findViewById(R.id.recipient_edit);
            subjectEdit = root.findViewById(R.id.btn_add_recipient);
            addRecipientButton = root.findViewById(R.id.btn_add_recipient);
            addToButton = root.findViewById(R.id.btn_add_recipient);
            toAddButton = root.findViewById(R.id.btn_add_recipient);
            attachButton = root.findViewById(R.id.cc_box);
            closeButton = root.findViewById(R.id.cc_edit);
            ccRecipients = root.findViewById(R.id.cc_edit);
            ccEdit = root.findViewById(R.id.cc_edit);
            attachmentsLayout = root.findViewById(R.id.btn_add_cc);
            addCcButton = root.findViewById(R.id.btn_add_cc);
            ccAddButton = root.findViewById(R.id.btn_add_cc);
            formatButton = root.findViewById(R.id.ccn_box);
            cameraButton = root.findViewById(R.id.ccn_edit);
            bccRecipients = root.findViewById(R.id.ccn_edit);
            ccnEdit = root.findViewById(R.id.ccn_edit);
            attachmentsList = root.findViewById(R.id.btn_add_ccn);
            addCcnButton = root.findViewById(R.id.btn_add_ccn);
            addBccButton = root.findViewById(R.id.btn_add_ccn);
            bccAddButton = root.findViewById(R.id.btn_add_ccn);
            toIcon = root.findViewById(R.id.sender);
            senderText = root.findViewById(R.id.sender);
            fromLayout = root.findViewById(R.id.sender_box);
            sendDelayButton = root.findViewById(R.id.cc_ccn_box);
            messageContainer = root.findViewById(R.id.separator_cc);
            bodyEdit = root.findViewById(R.id.separator_ccn);
            bccDivider = root.findViewById(R.id.separator_ccn);
        }
    }

    /** The header rows' labels, fields and dividers. */
    public static final class MailNewHeader {
        /**
         * These three fields are the recipient_edit, cc_edit and ccn_edit fields that Recipients
         * and SignatureView also hold.
         */
        public final RecipientSelectView mailNewEditText;
        public final RecipientSelectView writeMailTextViewCc;
        public final RecipientSelectView writeMailTextViewCcn;
        public final TextView mailNewSenderTextView;
        public final TextView mailNewReceiverTextView;
        public final TextView writeMailCciOtherTextView;
        public final TextView writeMailCciTextView;
        public final TextView writeMailCcnTextView;
        public final View writeMailSenderLinearLayout;
        public final View writeMailDividerSenderView;
        /**
         * reportingErrorLayout resolves sender_from_report, and reportingErrorDividerView resolves
         * separator_recipient.
         */
        public final View reportingErrorLayout;
        public final View reportingErrorDividerView;
        public final View writeMailSubjectLinearLayout;
        public final View writeMailSubjectDividerView;
        public final View writeMailCcLinearLayout;
        public final View writeMailCcDividerView;
        public final View mailReceiverLayout;
        /**
         * The three DropdownImageView fields resolve the row containers cc_box, cc_ccn_box and
         * ccn_box. They are typed View, so no ImageView cast applies.
         */
        public final View writeMailCciDropdownImageView;
        public final View writeMailCciOtherDropdownImageView;
        public final View writeMailCcnDropdownImageView;

        MailNewHeader(View root) {
            mailNewEditText = root.findViewById(R.id.recipient_edit);
            writeMailTextViewCc = root.findViewById(R.id.cc_edit);
            writeMailTextViewCcn = root.findViewById(R.id.ccn_edit);
            mailNewSenderTextView = root.findViewById(R.id.from);
            mailNewReceiverTextView = root.findViewById(R.id.to);
            writeMailCciOtherTextView = root.findViewById(R.id.cc_ccn);
            writeMailCciTextView = root.findViewById(R.id.cc);
            writeMailCcnTextView = root.findViewById(R.id.ccn);
            writeMailSenderLinearLayout = root.findViewById(R.id.sender_box);
            writeMailDividerSenderView = root.findViewById(R.id.separator_sender2);
            reportingErrorLayout = root.findViewById(R.id.sender_from_report);
            reportingErrorDividerView = root.findViewById(R.id.separator_recipient);
            writeMailSubjectLinearLayout = root.findViewById(R.id.subject_box);
            writeMailSubjectDividerView = root.findViewById(R.id.separator_subject);
            writeMailCcLinearLayout = root.findViewById(R.id.cc_ccn_box);
            writeMailCcDividerView = root.findViewById(R.id.separator_cc);
            mailReceiverLayout = root.findViewById(R.id.recipient_box);
            writeMailCciDropdownImageView = root.findViewById(R.id.cc_box);
            writeMailCciOtherDropdownImageView = root.findViewById(R.id.cc_ccn_box);
            writeMailCcnDropdownImageView = root.findViewById(R.id.ccn_box);
        }
    }

    /** The sender drop-down and the Cc/Ccn rows. */
    public static final class RecipientsHeader {
        /**
         * senderDropdown is the same sender view as SignatureView.senderText.
         */
        public final AutoCompleteTextView senderDropdown;
        /**
         * Typed TextView, so sender_from_report must be a TextView; MailNewHeader holds the same
         * view as a plain View.
         */
        public final TextView senderEmail;
        public final View ccCcnButton;
        public final View ccCcnIcon;
        public final View ccContainer;
        public final View ccnContainer;
        public final View ccSeparator;
        public final View ccnSeparator;
        public final RecipientSelectView toRecipients;
        public final RecipientSelectView ccRecipients;
        public final RecipientSelectView bccRecipients;
        /**
         * bccRecipients and ccnRecipients are the same ccn_edit field.
         */
        public final RecipientSelectView ccnRecipients;

        RecipientsHeader(View root) {
            senderDropdown = root.findViewById(R.id.sender);
            senderEmail = root.findViewById(R.id.sender_from_report);
            ccCcnButton = root.findViewById(R.id.cc_ccn_box);
            ccCcnIcon = root.findViewById(R.id.cc_ccn);
            ccContainer = root.findViewById(R.id.cc_box);
            ccnContainer = root.findViewById(R.id.ccn_box);
            ccSeparator = root.findViewById(R.id.separator_cc);
            ccnSeparator = root.findViewById(R.id.separator_ccn);
            toRecipients = root.findViewById(R.id.recipient_edit);
            ccRecipients = root.findViewById(R.id.cc_edit);
            bccRecipients = root.findViewById(R.id.ccn_edit);
            ccnRecipients = root.findViewById(R.id.ccn_edit);
        }
    }

    /** The three address fields. */
    public static final class Recipients {
        /**
         * toField is recipient_edit, ccField is cc_edit, and bccField is ccn_edit; these are the
         * same objects as in the other holders.
         */
        public final RecipientSelectView toField;
        public final RecipientSelectView ccField;
        public final RecipientSelectView bccField;

        Recipients(View root) {
            toField = root.findViewById(R.id.recipient_edit);
            ccField = root.findViewById(R.id.cc_edit);
            bccField = root.findViewById(R.id.ccn_edit);
        }
    }

    /** The block above the body. */
    public static final class MailHeader {
        public final View senderContainer;

        MailHeader(View root) {
            // sender_box, the same view as the outer senderLayout.
            senderContainer = root.findViewById(R.id.sender_box);
        }
    }

    public static WriteMailBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // not applied against any container.
        return inflate(inflater, null, false);
    }

    public static WriteMailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for fragment_mail_new, and
        // inference casts it to WriteMailBinding. If that layout maps to another binding class,
        // the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mail_new, root, attachToRoot);
    }
}
