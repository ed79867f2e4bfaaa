/*
 * RequestOptions subclass whose overrides call the superclass and cast the result back to
 * GlideRequestOptions, so a chain of calls keeps this type. Each cast throws ClassCastException if
 * the superclass returns some other type. A few overrides bypass their superclass method: C goes
 * through F, j goes through y, and m sets a field directly. GlideRequestManager.p uses
 * applyOptions to turn plain RequestOptions into this type.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.l_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.a_2;

public final class GlideRequestOptions extends RequestOptions {
  @Override
  public final a_2 A(boolean clearCache) {
    // The argument is ignored; true is always passed on.
    return (GlideRequestOptions)super.A(true);
  }

  @Override
  public final a_2 B(Resources.Theme theme) {
    return (GlideRequestOptions)super.B(theme);
  }

  @Override
  public final a_2 C(com.bumptech.glide.load.resource.bitmap.d_2 transform) {
    // Applies the transform through F with the flag true instead of calling super.C.
    return (GlideRequestOptions)F(transform, true);
  }

  @Override
  public final a_2 G() {
    return (GlideRequestOptions)super.G();
  }

  public final GlideRequestOptions applyOptions(RequestOptions other) {
    // Merges another options object into this one through the superclass a. GlideRequestManager.p
    // relies on this to wrap plain RequestOptions in a fresh GlideRequestOptions.
    return (GlideRequestOptions)super.a(other);
  }

  @Override
  public final a_2 a(a_2 other) {
    return (GlideRequestOptions)super.a(other);
  }

  @Override
  public final a_2 b() {
    return (GlideRequestOptions)super.b();
  }

  @Override
  public final Object clone() {
    // clone delegates to e_4, so both return the same kind of result.
    return (GlideRequestOptions)super.e_4();
  }

  @Override
  public final a_2 d() {
    return (GlideRequestOptions)super.d();
  }

  @Override
  public final a_2 e_4() {
    return (GlideRequestOptions)super.e_4();
  }

  @Override
  public final a_2 f(Class resourceClass) {
    return (GlideRequestOptions)super.f(resourceClass);
  }

  @Override
  public final a_2 h(l_2 strategy) {
    return (GlideRequestOptions)super.h(strategy);
  }

  @Override
  public final a_2 i() {
    return (GlideRequestOptions)super.i();
  }

  @Override
  public final a_2 j(n_2 strategy) {
    // Stores the strategy under the n_2.g option key through y instead of calling super.j.
    return (GlideRequestOptions)y(n_2.g, strategy);
  }

  @Override
  public final a_2 k(int errorId) {
    return (GlideRequestOptions)super.k(errorId);
  }

  @Override
  public final a_2 m() {
    // Sets field p directly and returns this without calling the superclass.
    this.p = true;
    return this;
  }

  @Override
  public final a_2 n() {
    return (GlideRequestOptions)super.n();
  }

  @Override
  public final a_2 o() {
    return (GlideRequestOptions)super.o();
  }

  @Override
  public final a_2 p() {
    return (GlideRequestOptions)super.p();
  }

  @Override
  public final a_2 r(int width, int height) {
    return (GlideRequestOptions)super.r(width, height);
  }

  @Override
  public final a_2 s(int placeholderId) {
    return (GlideRequestOptions)super.s(placeholderId);
  }

  @Override
  public final a_2 t(Drawable placeholder) {
    return (GlideRequestOptions)super.t(placeholder);
  }

  @Override
  public final a_2 u(Priority priority) {
    return (GlideRequestOptions)super.u(priority);
  }

  @Override
  public final a_2 y(w6.g_2 option, Object value) {
    return (GlideRequestOptions)super.y(option, value);
  }

  @Override
  public final a_2 z(w6.d_2 transform) {
    return (GlideRequestOptions)super.z(transform);
  }
}
