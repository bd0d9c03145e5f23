package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide at start; makes every request manager a GlideRequests, so that
 * GlideApp.with(...) can hand it out. The app adds no options, components or manifest modules.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Glide reads no Glide modules from the manifest, so this module alone configures Glide for
    // the app.
    return false;
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // This factory is what lets GlideApp.with cast every request manager to GlideRequests.
    return new GeneratedRequestManagerFactory();
  }
}
