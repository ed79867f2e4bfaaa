/*
 * RequestManager subclass, as Glide's annotation processor generates it, that makes every builder
 * it creates a GlideRequestBuilder and stores its default options as GlideRequestOptions. as builds
 * the GlideRequestBuilder from the inherited glide and context, and asDrawable calls as with
 * Drawable, and asFile keeps super's download-only builder typed as GlideRequestBuilder. The named helpers asDrawableBuilder, loadFromResource and loadFromString return the
 * same results as asDrawable, load(Integer) and load(String), but typed as GlideRequestBuilder.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GlideRequestManager extends RequestManager {
  @Override
  public final GlideRequestBuilder as(Class resourceClass) {
    return new GlideRequestBuilder(this.glide, this, resourceClass, this.context);
  }

  @Override
  public final GlideRequestBuilder asBitmap() {
    return (GlideRequestBuilder)super.asBitmap();
  }

  @Override
  public final GlideRequestBuilder asDrawable() {
    return as(Drawable.class);
  }

  @Override
  public final GlideRequestBuilder asFile() {
    return (GlideRequestBuilder)super.asFile();
  }

  @Override
  public final GlideRequestBuilder load(Integer resourceId) {
    return (GlideRequestBuilder)super.load(resourceId);
  }

  @Override
  public final GlideRequestBuilder load(String url) {
    return (GlideRequestBuilder)super.load(url);
  }

  @Override
  protected final void setRequestOptions(RequestOptions options) {
    // Options that are already GlideRequestOptions pass through as they are. Any other options are
    // merged into a new GlideRequestOptions through applyOptions, so the stored options always
    // keep the subclass type.
    if (options instanceof GlideRequestOptions) {
      super.setRequestOptions(options);
      return;
    }
    super.setRequestOptions(new GlideRequestOptions().applyOptions(options));
  }

  public final GlideRequestBuilder asDrawableBuilder() {
    return (GlideRequestBuilder)super.asDrawable();
  }

  public final GlideRequestBuilder loadFromResource(Integer resourceId) {
    return (GlideRequestBuilder)super.load(resourceId);
  }

  public final GlideRequestBuilder loadFromString(String url) {
    return (GlideRequestBuilder)super.load(url);
  }

  public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }
}
