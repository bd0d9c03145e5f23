package com.david.quanjingke.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Description：Fragment级别单例
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
