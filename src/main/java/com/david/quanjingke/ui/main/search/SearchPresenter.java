/*
 * Presenter for the search screen. The constructor keeps the SearchContract.View that Dagger
 * supplies, and detachView first calls BasePresenter's onUnsubscribe, then drops that reference.
 */
package com.david.quanjingke.ui.main.search;

import com.david.quanjingke.base.BasePresenter;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter implements SearchContract.Presenter {

    private SearchContract.View mView;

    @Inject
    public SearchPresenter(SearchContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadData(String param) {

    }

    @Override
    public void detachView() {
        onUnsubscribe();
        mView = null;
    }
}
