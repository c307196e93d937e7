package it.iol.mail.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; it only carries the ViewBinding type.
 */
public final class PopupSearchFilterBinding implements ViewBinding {
}
