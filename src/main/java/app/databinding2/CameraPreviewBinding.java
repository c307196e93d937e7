/*
 * Exposes a camera PreviewView and a content view from one layout, and inflates that layout
 * through the data binding library.
 */
package app.databinding2;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final View contentView;
    public final PreviewView previewView;
    public static final int sLayoutId = 0;

    public CameraPreviewBinding(Object bindingComponent, View root, View contentView, PreviewView previewView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.previewView = previewView;
    }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached.
   */
  public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters. A null
   * binding component is passed.
   */
  public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_capture_barcode, root, attachToRoot, null);
  }
}
