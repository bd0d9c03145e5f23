/*
 * Component that takes AppComponent and IntegralRuleModule as inputs, is scoped PerFragment, and
 * only injects IntegralRuleActivity.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = IntegralRuleModule.class)
public interface IntegralRuleComponent {
    void inject(IntegralRuleActivity activity);
}
