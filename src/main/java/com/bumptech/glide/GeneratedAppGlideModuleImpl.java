/*
 * The app-module class Glide's annotation processor generates, which Glide looks up by this name at
 * start: it hands Glide the factory that makes GlideRequestManagers, so the casts of Glide.with to
 * GlideRequestManager hold. The app declares no options or components of its own, so Glide's
 * defaults stand, manifest modules included.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
