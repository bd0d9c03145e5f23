/*
 * Keeps the view given at construction and supplies it to the graph as IntegralRuleContract.View
 * for the presenter's constructor.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegralRuleModule {

    private IntegralRuleContract.View view;

    public IntegralRuleModule(IntegralRuleContract.View view){
        this.view = view;
    }

    @Provides
    public IntegralRuleContract.View provideView(){
        return view;
    }
}
