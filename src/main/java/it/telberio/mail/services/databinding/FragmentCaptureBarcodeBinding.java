/*
 * Holds the camera preview and barcode frame views of the barcode capture layout, filled by a
 * subclass through the constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCaptureBarcodeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final View barcodeBox;

  @NonNull
  public final PreviewView viewFinder;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * barcodeSuggestion arrives in the middle position but is not stored, so only barcodeBox and
   * viewFinder are reachable.
   */
  public FragmentCaptureBarcodeBinding(Object _bindingComponent, View _root, final int _localFieldCount
    , View barcodeBox
    , TextView barcodeSuggestion
    , PreviewView viewFinder
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeBox = barcodeBox;
    this.viewFinder = viewFinder;
  }

}
