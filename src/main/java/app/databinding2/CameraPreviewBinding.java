package app.databinding2;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final View contentView;
    public final PreviewView previewView;
    public static final int sLayoutId = 0;

    public CameraPreviewBinding(Object bindingComponent, View root, View contentView, PreviewView previewView) {
        // Zero local fields: nothing in this layout is observed.
        super(root, 0, bindingComponent);
        this.contentView = contentView;
        this.previewView = previewView;
    }
}
