/*
 * m_2 subclass that makes every builder it creates a GlideRequestBuilder and stores its default
 * options as GlideRequestOptions. c builds the GlideRequestBuilder from the inherited fields a and
 * b, and j calls c with Drawable. The casts in g, l and m hold only if the superclass returns a
 * GlideRequestBuilder. The named helpers asDrawableBuilder, loadFromResource and loadFromString
 * return the same results as g, l and m, but typed as GlideRequestBuilder.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.request.RequestOptions;

import i7.f_2;
import i7.n_2;

public final class GlideRequestManager extends m_2 {
  @Override
  public final RequestBuilder c(Class resourceClass) {
    return new GlideRequestBuilder(this.a, this, resourceClass, this.b);
  }

  @Override
  public final RequestBuilder g() {
    return (GlideRequestBuilder)super.g();
  }

  @Override
  public final RequestBuilder j() {
    return (GlideRequestBuilder)c(Drawable.class);
  }

  @Override
  public final RequestBuilder l(Integer resourceId) {
    return (GlideRequestBuilder)super.l(resourceId);
  }

  @Override
  public final RequestBuilder m(String url) {
    return (GlideRequestBuilder)super.m(url);
  }

  @Override
  public final void p(RequestOptions options) {
    // Options that are already GlideRequestOptions pass through as they are. Any other options are
    // merged into a new GlideRequestOptions through applyOptions, so the stored options always
    // keep the subclass type.
    if (options instanceof GlideRequestOptions) {
      super.p(options);
      return;
    }
    super.p(new GlideRequestOptions().applyOptions(options));
  }

  public final GlideRequestBuilder asDrawableBuilder() {
    return (GlideRequestBuilder)super.g();
  }

  public final GlideRequestBuilder loadFromResource(Integer resourceId) {
    return (GlideRequestBuilder)super.l(resourceId);
  }

  public final GlideRequestBuilder loadFromString(String url) {
    return (GlideRequestBuilder)super.m(url);
  }

  public GlideRequestManager(c_2 glide, f_2 lifecycle, n_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }
}
