/*
 * Qualifier marking the application-wide Context binding, kept at runtime.
 */
package com.david.quanjingke.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApp {
}
