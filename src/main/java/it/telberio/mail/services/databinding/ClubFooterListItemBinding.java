/*
 * Base binding type for a list footer layout, exposing its one TextView as footerText.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClubFooterListItemBinding extends ViewDataBinding
        {

    public static final int textViewIndex = 0;

    @NonNull
    public final TextView footerText;
    
  public ClubFooterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }
}
