/*
 * Declares typed view references for the compose-mail screen, which a concrete subclass fills once
 * at construction. The views cover a toolbar, a row of bottom action buttons, a subject row, an
 * attachment area, a message editor with a message container, and a log-report section. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and keeps the
 * given views in final public fields. Callers therefore read views directly instead of looking
 * them up by id. The nested content_mail_new layout is exposed as its own binding object, and
 * setViewModel is left abstract for the subclass to define.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.maildetail.view.MessageWebView;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.EditTextCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.iol.mail.ui.widget.WriteMailEditText;

public abstract class FragmentMailNewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Parameters are positional: a subclass must pass each view in exactly this order, because
     * swapped views of the same type would compile but land in the wrong field. Each assignment
     * below copies a parameter into the field of the same name, except rootLayout.
     */
    public FragmentMailNewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout attachmentBox, RecyclerView attachmentList, EditTextCustomColor bodyReport, ViewCustomColor bottomSeparatorLogReport, ImageButtonCustomColor btnAttachment, ImageButtonCustomColor btnCamera, ImageButtonCustomColor btnCloud, ImageButtonCustomColor btnFolder, ImageButtonCustomColor btnImages, ImageButtonCustomColor btnPaint, ImageButton btnShowMessage, ConstraintLayout rootLayout, ConstraintLayoutCustomColor contentMainLayout, AppCompatImageView customBackgroundFooter, AppCompatImageView customBackgroundHeader, RelativeLayout logReportBox, LinearLayoutCustomColor mailNewBottomNavigation, ConstraintLayout messageBox, MessageContainerView messageContainerView, MessageWebView messageContent, WriteMailEditText messageEdit, TextViewCustomColor messageLogReport, TextViewCustomColor messageVisualizeLogReport, ContentMailNewBinding contentMailNew, ScrollView scroll, LinearLayoutCustomColor contentRoot, ViewCustomColor separatorSubject, TextViewCustomColor subject, RelativeLayout subjectBox, TextInputEditTextCustomColor subjectEdit, SwitchCustomColor switchAttachReport, TextViewCustomColor title, Toolbar toolbar, AppBarLayoutCustomColor toolbarBox, ViewCustomColor topSeparatorLogReport, ViewCustomColor viewSeparator) {
        // localFieldCount sizes ViewDataBinding's table of observed slots;
        // FragmentMailNewBindingImpl passes 1, reserving slot 0 for the included binding.
        super(bindingComponent, root, localFieldCount);
        this.bodyReport = bodyReport;
        this.btnAttachment = btnAttachment;
        this.btnCamera = btnCamera;
        this.btnCloud = btnCloud;
        this.btnFolder = btnFolder;
        this.btnImages = btnImages;
        this.btnPaint = btnPaint;
        this.btnShowMessage = btnShowMessage;
        this.customBackgroundFooter = customBackgroundFooter;
        this.customBackgroundHeader = customBackgroundHeader;
        this.mailNewBottomNavigation = mailNewBottomNavigation;
        this.messageBox = messageBox;
        this.messageContainerView = messageContainerView;
        this.messageEdit = messageEdit;
        this.messageLogReport = messageLogReport;
        this.messageVisualizeLogReport = messageVisualizeLogReport;
        this.scroll = scroll;
        this.separatorSubject = separatorSubject;
        this.subject = subject;
        this.subjectBox = subjectBox;
        this.subjectEdit = subjectEdit;
        this.switchAttachReport = switchAttachReport;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarBox = toolbarBox;
        this.attachmentBox = attachmentBox;
        this.attachmentList = attachmentList;
        this.logReportBox = logReportBox;
        // The root layout parameter is stored under the field name constraintLayout, so code
        // looking for the root must use that name.
        this.constraintLayout = rootLayout;
        // Kept as a binding object rather than a view, so the included layout's own fields and
        // rebinding are reached through it.
        this.contentMailNew = contentMailNew;
        this.contentRoot = contentRoot;
        this.viewSeparator = viewSeparator;
    }
    //views
    @NonNull
    public final LinearLayout attachmentBox;
    /**
     * The RecyclerView inside attachmentBox's layout slot. Its adapter and items are set
     * elsewhere, since nothing here configures it.
     */
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final EditTextCustomColor bodyReport;
    @NonNull
    public final ImageButtonCustomColor btnAttachment;
    @NonNull
    public final ImageButtonCustomColor btnCamera;
    @NonNull
    public final ImageButtonCustomColor btnCloud;
    @NonNull
    public final ImageButtonCustomColor btnFolder;
    @NonNull
    public final ImageButtonCustomColor btnImages;
    @NonNull
    public final ImageButtonCustomColor btnPaint;
    @NonNull
    public final ImageButton btnShowMessage;
    /**
     * The layout root, taken from the rootLayout parameter; FragmentMailNewBindingImpl fills it
     * from slot 0.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView customBackgroundFooter;
    @NonNull
    public final AppCompatImageView customBackgroundHeader;
    @NonNull
    public final RelativeLayout logReportBox;
    @NonNull
    public final LinearLayoutCustomColor mailNewBottomNavigation;
    @NonNull
    public final ConstraintLayout messageBox;
    @NonNull
    public final MessageContainerView messageContainerView;
    /**
     * The editable message body, a WriteMailEditText rather than a plain EditText, so callers can
     * use that widget's own methods directly.
     */
    @NonNull
    public final WriteMailEditText messageEdit;
    @NonNull
    public final TextViewCustomColor messageLogReport;
    @NonNull
    public final TextViewCustomColor messageVisualizeLogReport;
    /**
     * Binding of the included content_mail_new layout. FragmentMailNewBindingImpl forwards
     * rebinds, invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final ContentMailNewBinding contentMailNew;
    @NonNull
    public final ScrollView scroll;
    /**
     * The container that hosts the included layout; in FragmentMailNewBindingImpl it is slot 1,
     * the parent named in sIncludes.
     */
    @NonNull
    public final LinearLayoutCustomColor contentRoot;
    @NonNull
    public final ViewCustomColor separatorSubject;
    @NonNull
    public final TextViewCustomColor subject;
    @NonNull
    public final RelativeLayout subjectBox;
    @NonNull
    public final TextInputEditTextCustomColor subjectEdit;
    @NonNull
    public final SwitchCustomColor switchAttachReport;
    /**
     * Title text view for the toolbar area; FragmentMailNewBindingImpl maps it from the SDK's
     * title id.
     */
    @NonNull
    public final TextViewCustomColor title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayoutCustomColor toolbarBox;
    @NonNull
    public final ViewCustomColor viewSeparator;


    /**
     * The only abstract member. FragmentMailNewBindingImpl gives it an empty body, so a model
     * passed here is neither stored nor bound.
     */
    public abstract void setViewModel(@Nullable MailNewViewModel viewModel);

}
