/*
 * RequestManager subclass that makes Glide hand out GlideRequestBuilder instances. h constructs
 * them directly. The other load methods cast what the superclass returns, so those casts succeed
 * only when the superclass builds its builders through the overridden h. t applies options
 * directly when they are already a RequestOptionsWrapper.
 */
package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder h(Class cls) {
        // Passes the inherited a and b fields, this manager and the requested class; this is the
        // only place in the file where a GlideRequestBuilder is constructed.
        return new GlideRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilder m(Bitmap bitmap) {
        return (GlideRequestBuilder) super.m(bitmap);
    }

    @Override
    public final RequestBuilder n(Drawable drawable) {
        return (GlideRequestBuilder) super.n(drawable);
    }

    @Override
    public final RequestBuilder o(Uri uri) {
        return (GlideRequestBuilder) super.o(uri);
    }

    @Override
    public final RequestBuilder p(File file) {
        return (GlideRequestBuilder) super.p(file);
    }

    @Override
    public final RequestBuilder q(String str) {
        return (GlideRequestBuilder) super.q(str);
    }

    @Override
    public final void t(r6.h_2 options) {
        // Options that are already a RequestOptionsWrapper are applied as they are. Any other
        // options are handed to a on a new RequestOptionsWrapper, and that call's result is what
        // gets applied.
        if (options instanceof RequestOptionsWrapper) {
            super.t(options);
        } else {
            super.t(new RequestOptionsWrapper().a(options));
        }
    }
}
