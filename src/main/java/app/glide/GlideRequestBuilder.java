/*
 * RequestBuilder subclass that overrides the chained option methods to return GlideRequestBuilder
 * and adds named helpers that each forward to one superclass call. For example, withSize calls r,
 * withListener calls O, withPlaceholderId calls P, setDiskCache calls h and skipMemory calls A.
 * The overrides of a, clone and e_4 are sent to I_2 and L_2 instead of their own superclass
 * methods. The constructor passes glide, request manager, transcode class and context straight up,
 * and GlideRequestManager.c creates every instance. Each cast throws ClassCastException if the
 * superclass returns some other type.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;
import com.bumptech.glide.load.engine.l_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.f_2;

import g7.i_2;

import w6.k_2;

public final class GlideRequestBuilder extends RequestBuilder {
  @Override
  public final a_2 A(boolean clearCache) {
    // The argument is ignored; true is always passed on.
    return (GlideRequestBuilder)super.A(true);
  }

  @Override
  public final a_2 B(Resources.Theme theme) {
    return (GlideRequestBuilder)super.B(theme);
  }

  @Override
  public final a_2 C(com.bumptech.glide.load.resource.bitmap.d_2 transform) {
    // C funnels through withTransform, so both apply the transform through F with the flag true.
    return withTransform(transform);
  }

  @Override
  public final a_2 G() {
    return (GlideRequestBuilder)super.G();
  }

  @Override
  public final RequestBuilder H(f_2 listener) {
    return (GlideRequestBuilder)super.H(listener);
  }

  @Override
  public final RequestBuilder I_2(a_2 other) {
    return (GlideRequestBuilder)super.I_2(other);
  }

  @Override
  public final RequestBuilder L_2() {
    return (GlideRequestBuilder)super.L_2();
  }

  @Override
  public final RequestBuilder O(f_2 listener) {
    return (GlideRequestBuilder)super.O(listener);
  }

  @Override
  public final RequestBuilder P(Integer id) {
    return (GlideRequestBuilder)super.P(id);
  }

  @Override
  public final RequestBuilder Q(String model) {
    // Q and R both load through S, so String and u6.e models take one path.
    return (GlideRequestBuilder)S(model);
  }

  @Override
  public final RequestBuilder R(u6.e model) {
    return (GlideRequestBuilder)S(model);
  }

  @Override
  public final RequestBuilder T(n_2 strategy) {
    return (GlideRequestBuilder)super.T(strategy);
  }

  public final GlideRequestBuilder noTransition() {
    // Sets option i_2.b to Boolean.TRUE through the superclass y.
    return (GlideRequestBuilder)super.y(i_2.b, Boolean.TRUE);
  }

  public final GlideRequestBuilder setDiskCache(l_2 strategy) {
    return (GlideRequestBuilder)super.h(strategy);
  }

  @Override
  public final GlideRequestBuilder i() {
    return (GlideRequestBuilder)super.i();
  }

  @Override
  public final GlideRequestBuilder k(int errorId) {
    return (GlideRequestBuilder)super.k(errorId);
  }

  @Override
  public final GlideRequestBuilder s(int placeholderId) {
    return (GlideRequestBuilder)super.s(placeholderId);
  }

  @Override
  public final GlideRequestBuilder t(Drawable placeholder) {
    return (GlideRequestBuilder)super.t(placeholder);
  }

  public GlideRequestBuilder(c_2 glide, m_2 requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  public final GlideRequestBuilder skipMemory(boolean skip) {
    // Unlike the A override, this passes skip through unchanged, so false reaches the superclass.
    return (GlideRequestBuilder)super.A(skip);
  }

  public final GlideRequestBuilder withBitmapTransform(n_2 strategy) {
    return (GlideRequestBuilder)super.T(strategy);
  }

  public final GlideRequestBuilder withListener(f_2 listener) {
    return (GlideRequestBuilder)super.O(listener);
  }

  public final GlideRequestBuilder withPlaceholderId(Integer id) {
    return (GlideRequestBuilder)super.P(id);
  }

  public final GlideRequestBuilder withSize(int width, int height) {
    return (GlideRequestBuilder)super.r(width, height);
  }

  public final GlideRequestBuilder withTransform(k_2 transform) {
    // Applies the transform through F with the flag true; C also ends up here.
    return (GlideRequestBuilder)F(transform, true);
  }

  @Override
  public final a_2 a(a_2 other) {
    // a delegates to I_2, so merging options under either name takes the same path.
    return (GlideRequestBuilder)super.I_2(other);
  }

  @Override
  public final Object clone() {
    // clone and e_4 both go to L_2 and so give the same result.
    return (GlideRequestBuilder)super.L_2();
  }

  @Override
  public final a_2 e_4() {
    return (GlideRequestBuilder)super.L_2();
  }

  @Override
  public final a_2 f(Class resourceClass) {
    return (GlideRequestBuilder)super.f(resourceClass);
  }

  @Override
  public final a_2 h(l_2 strategy) {
    return (GlideRequestBuilder)super.h(strategy);
  }

  @Override
  public final a_2 j(com.bumptech.glide.load.resource.bitmap.n_2 strategy) {
    // Stores the strategy under the n_2.g option key through y, the same as the options class
    // does.
    return (GlideRequestBuilder)y(com.bumptech.glide.load.resource.bitmap.n_2.g, strategy);
  }

  @Override
  public final a_2 m() {
    // Sets p directly without calling the superclass.
    this.p = true;
    return this;
  }

  @Override
  public final a_2 n() {
    return (GlideRequestBuilder)super.n();
  }

  @Override
  public final a_2 o() {
    return (GlideRequestBuilder)super.o();
  }

  @Override
  public final a_2 p() {
    return (GlideRequestBuilder)super.p();
  }

  @Override
  public final a_2 r(int width, int height) {
    return (GlideRequestBuilder)super.r(width, height);
  }

  @Override
  public final a_2 u(Priority priority) {
    return (GlideRequestBuilder)super.u(priority);
  }

  @Override
  public final a_2 y(w6.g_2 option, Object value) {
    return (GlideRequestBuilder)super.y(option, value);
  }

  @Override
  public final a_2 z(w6.d_2 transform) {
    return (GlideRequestBuilder)super.z(transform);
  }
}
