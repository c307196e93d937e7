/*
 * Narrows the image request options type: each override calls the matching ImageRequestOptions
 * method and casts the result back to RequestOptionsWrapper, so chained calls keep this class. The
 * casts rely on the superclass returning an instance of this class, either this object or a copy
 * of it; any other returned type would throw ClassCastException. Two methods break the pattern:
 * transform goes through applyTransform, and lock sets the flag itself.
 */
package app.di2;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import imagebitmap.DownsamplePolicy;
import imagebitmap.ImageTransform;
import imagecache.DiskCachePolicy;
import imageload.LoadKey;
import imageload.LoadOption;
import imageoptions.BaseImageOptions;
import imageoptions.ImageRequestOptions;

/**
 * Opções de carregamento de imagens da aplicação. Cada sobrescrita delega à superclasse
 * e converte o resultado para {@code RequestOptionsWrapper}.
 */
public final class RequestOptionsWrapper extends ImageRequestOptions {

    @Override
    public BaseImageOptions transform(ImageTransform option) {
        // Routes through the superclass helper applyTransform, with true as its second argument,
        // instead of calling super.transform.
        return (RequestOptionsWrapper) applyTransform(option, true);
    }

    @Override
    public BaseImageOptions useAnimationPool() {
        return (RequestOptionsWrapper) super.useAnimationPool();
    }

    @Override
    public RequestOptionsWrapper apply(BaseImageOptions<?> other) {
        // This is the only override declared to return RequestOptionsWrapper. The others declare
        // BaseImageOptions and narrow only at runtime through their casts.
        return (RequestOptionsWrapper) super.apply(other);
    }

    @Override
    public BaseImageOptions centerCrop() {
        return (RequestOptionsWrapper) super.centerCrop();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns the result of copy(), so clone and copy yield equivalent objects; Object.clone
        // is never called.
        return (RequestOptionsWrapper) super.copy();
    }

    @Override
    public BaseImageOptions copy() {
        return (RequestOptionsWrapper) super.copy();
    }

    @Override
    public BaseImageOptions decode(Class resourceClass) {
        return (RequestOptionsWrapper) super.decode(resourceClass);
    }

    @Override
    public BaseImageOptions diskCacheStrategy(DiskCachePolicy strategy) {
        return (RequestOptionsWrapper) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseImageOptions downsample(DownsamplePolicy downsampleStrategy) {
        return (RequestOptionsWrapper) super.downsample(downsampleStrategy);
    }

    /**
     * Marca as opções como bloqueadas e devolve a própria instância.
     */
    @Override
    public BaseImageOptions lock() {
        // Sets the inherited locked field directly; no superclass lock method runs, and the same
        // instance, not a copy, is returned.
        locked = true;
        return this;
    }

    @Override
    public BaseImageOptions optionalCenterCrop() {
        return (RequestOptionsWrapper) super.optionalCenterCrop();
    }

    @Override
    public BaseImageOptions optionalCenterInside() {
        return (RequestOptionsWrapper) super.optionalCenterInside();
    }

    @Override
    public BaseImageOptions optionalFitCenter() {
        return (RequestOptionsWrapper) super.optionalFitCenter();
    }

    @Override
    public BaseImageOptions override(int overrideWidth, int overrideHeight) {
        return (RequestOptionsWrapper) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public BaseImageOptions priority(Priority priority) {
        return (RequestOptionsWrapper) super.priority(priority);
    }

    @Override
    public BaseImageOptions set(LoadOption option, Object value) {
        return (RequestOptionsWrapper) super.set(option, value);
    }

    @Override
    public BaseImageOptions signature(LoadKey key) {
        return (RequestOptionsWrapper) super.signature(key);
    }

    @Override
    public BaseImageOptions sizeMultiplier(float sizeMultiplier) {
        return (RequestOptionsWrapper) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public BaseImageOptions skipMemoryCache() {
        return (RequestOptionsWrapper) super.skipMemoryCache();
    }

    @Override
    public BaseImageOptions theme(Resources.Theme theme) {
        return (RequestOptionsWrapper) super.theme(theme);
    }
}
