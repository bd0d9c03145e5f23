/*
 * Qualifier that picks the Qjk ApiService among several ApiService bindings.
 */
package com.david.quanjingke.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForQjkApp {
}
