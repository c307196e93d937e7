/*
 * Holds the views of an attachment progress layout: name, message, title, percentage, total size,
 * a cancel text view and a linear progress indicator. The local field count is 0, so no fields are
 * observed. AttachmentProgressBinding2 in this package maps the inflated views into these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractProgressBinding extends ViewDataBinding{
    public static final int DEFAULT_BIT_FLAG = 0;

    public final TextView attachmentName;
    public final TextViewCustomColor cancelButton;
    public final TextView message;
    public final TextViewCustomColor percentage;
    public final LinearProgressIndicator progressBar;
    public final TextViewCustomColor title;
    public final TextViewCustomColor totalSize;

    /**
     * The arguments are positional, and four of them share TextViewCustomColor, so a subclass must
     * pass them in exactly this order.
     */
    public AbstractProgressBinding(Object binding, View root, TextView attachmentName, TextViewCustomColor cancelButton, TextView message, TextViewCustomColor percentage, LinearProgressIndicator progressBar, TextViewCustomColor title, TextViewCustomColor totalSize) {
        super(binding, root, 0);
        this.attachmentName = attachmentName;
        this.cancelButton = cancelButton;
        this.message = message;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.title = title;
        this.totalSize = totalSize;
    }
}
