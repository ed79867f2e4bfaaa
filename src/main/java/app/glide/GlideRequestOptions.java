/*
 * RequestOptions subclass, as Glide's annotation processor generates it, whose overrides call the
 * superclass and cast the result back to GlideRequestOptions, so a chain of calls keeps this type.
 * skipMemoryCache always passes true on. GlideRequestManager.setRequestOptions uses applyOptions to
 * turn plain RequestOptions into this type.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
  @Override
  public final GlideRequestOptions skipMemoryCache(boolean clearCache) {
    // The argument is ignored; true is always passed on.
    return (GlideRequestOptions)super.skipMemoryCache(true);
  }

  @Override
  public final GlideRequestOptions theme(Resources.Theme theme) {
    return (GlideRequestOptions)super.theme(theme);
  }

  @Override
  public final GlideRequestOptions transform(Transformation<Bitmap> transform) {
    return (GlideRequestOptions)super.transform(transform);
  }

  @Override
  public final GlideRequestOptions dontTransform() {
    return (GlideRequestOptions)super.dontTransform();
  }

  public final GlideRequestOptions applyOptions(RequestOptions other) {
    // Merges another options object into this one through apply. GlideRequestManager's
    // setRequestOptions relies on this to wrap plain RequestOptions in a fresh GlideRequestOptions.
    return (GlideRequestOptions)super.apply(other);
  }

  @Override
  public final GlideRequestOptions apply(BaseRequestOptions<?> other) {
    return (GlideRequestOptions)super.apply(other);
  }

  @Override
  public final GlideRequestOptions autoClone() {
    return (GlideRequestOptions)super.autoClone();
  }

  @Override
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions)super.clone();
  }

  @Override
  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions)super.centerInside();
  }

  @Override
  public final GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions)super.decode(resourceClass);
  }

  @Override
  public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestOptions)super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions)super.dontAnimate();
  }

  @Override
  public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions)super.downsample(strategy);
  }

  @Override
  public final GlideRequestOptions error(int errorId) {
    return (GlideRequestOptions)super.error(errorId);
  }

  @Override
  public final GlideRequestOptions lock() {
    return (GlideRequestOptions)super.lock();
  }

  @Override
  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions)super.optionalCenterCrop();
  }

  @Override
  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions)super.optionalCenterInside();
  }

  @Override
  public final GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions)super.optionalFitCenter();
  }

  @Override
  public final GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions)super.override(width, height);
  }

  @Override
  public final GlideRequestOptions placeholder(int placeholderId) {
    return (GlideRequestOptions)super.placeholder(placeholderId);
  }

  @Override
  public final GlideRequestOptions placeholder(Drawable placeholder) {
    return (GlideRequestOptions)super.placeholder(placeholder);
  }

  @Override
  public final GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions)super.priority(priority);
  }

  @Override
  public final <Y> GlideRequestOptions set(Option<Y> option, Y value) {
    return (GlideRequestOptions)super.set(option, value);
  }

  @Override
  public final GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions)super.signature(signature);
  }
}
