/*
 * Typed subclass of Glide's RequestBuilder whose overrides narrow each fluent call's result back
 * to GlideRequestBuilder, so chained calls keep this type. Nearly every method forwards to the
 * superclass and casts the result, so each cast succeeds only when the superclass returns a
 * GlideRequestBuilder. Several overrides route through a different superclass method than their
 * own name, so a few entry points share one implementation. GlideRequestManager.h is the place in
 * this document where these builders are constructed.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * The arguments go straight to the superclass; GlideRequestManager.h passes its inherited a
     * and b fields, itself, and the requested class.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final r6.a_2 B(j6.e_2 transformation) {
        // Goes through z with a fixed true flag instead of calling super.B, then casts the result
        // back to this type.
        return (GlideRequestBuilder) z(transformation, true);
    }

    @Override
    public final r6.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(r6.g listener) {
        return (GlideRequestBuilder) super.F(listener);
    }

    @Override
    public final RequestBuilder G_2(r6.a_2 options) {
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public final RequestBuilder I_2() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final RequestBuilder M(r6.g listener) {
        return (GlideRequestBuilder) super.M(listener);
    }

    @Override
    public final RequestBuilder N(Bitmap bitmap) {
        return (GlideRequestBuilder) super.N(bitmap);
    }

    @Override
    public final RequestBuilder O(Drawable drawable) {
        return (GlideRequestBuilder) super.O(drawable);
    }

    @Override
    public final RequestBuilder P(Uri uri) {
        return (GlideRequestBuilder) super.P(uri);
    }

    @Override
    public final RequestBuilder Q(File file) {
        // The File, String and z5.a_2 model overloads (this one and the next two) all call the
        // single T method. Loading any of these three model types therefore follows one path, and
        // a change to T affects all three.
        return (GlideRequestBuilder) T(file);
    }

    @Override
    public final RequestBuilder R(String str) {
        return (GlideRequestBuilder) T(str);
    }

    @Override
    public final RequestBuilder S(z5.a_2 model) {
        return (GlideRequestBuilder) T(model);
    }

    @Override
    @Deprecated
    public final RequestBuilder V() {
        return (GlideRequestBuilder) super.V();
    }

    @Override
    public final RequestBuilder W(l6.d_2 transition) {
        return (GlideRequestBuilder) super.W(transition);
    }

    @Override
    public final r6.a_2 a(r6.a_2 options) {
        // This override calls G_2 rather than super.a, so applying options through either name
        // runs the same superclass code.
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public final r6.a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Calls I_2, the same superclass call made by I_2 and e_5 here, so these three methods
        // share one implementation.
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final r6.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final r6.a_2 e_5() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final r6.a_2 f(Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override
    public final r6.a_2 g(c6.l_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public final r6.a_2 h(j6.k_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    public final r6.a_2 i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final r6.a_2 k() {
        // Unlike the other overrides, k sets the inherited t flag directly and returns this
        // without calling super.k.
        this.t = true;
        return this;
    }

    @Override
    public final r6.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final r6.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final r6.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final r6.a_2 p(int width, int height) {
        // No checks are made here on width or height; both values go unchanged to the superclass.
        return (GlideRequestBuilder) super.p(width, height);
    }

    @Override
    public final r6.a_2 q(Priority priority) {
        return (GlideRequestBuilder) super.q(priority);
    }

    @Override
    public final r6.a_2 u(a6.f_2 option, Object obj) {
        return (GlideRequestBuilder) super.u(option, obj);
    }

    @Override
    public final r6.a_2 v(a6.e_2 signature) {
        return (GlideRequestBuilder) super.v(signature);
    }

    @Override
    public final r6.a_2 w(float f) {
        return (GlideRequestBuilder) super.w(f);
    }

    @Override
    public final r6.a_2 x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    public final r6.a_2 y(Resources.Theme theme) {
        return (GlideRequestBuilder) super.y(theme);
    }
}
