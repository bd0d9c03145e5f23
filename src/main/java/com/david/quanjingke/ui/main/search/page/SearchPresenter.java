/*
 * Sends a keyword search through apiService and routes each observer callback to the view. A
 * response whose success flag is false takes the same getDataFail path as a request failure, using
 * the response's code and msg. detachView unsubscribes and drops the view.
 */
package com.david.quanjingke.ui.main.search.page;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter implements SearchContract.Presenter{
    private SearchContract.View mView;

    @Inject
    public SearchPresenter(SearchContract.View view){
        this.mView=view;
    }

    @Override
    public void loadData(String keyword) {
        // The keyword is the only request field, sent under the key "keyword".
        Map<String,String> map=new HashMap<>();
        map.put("keyword",keyword);
        addSubscription(apiService.postSearch(map),new BaseObserver<BaseModel<List<HomeListModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> model) {
                if (model.success) {
                    mView.getList(model.data);
                } else {
                    // Reuses onFailure so the view handles an unsuccessful response the same way
                    // as a failed request.
                    onFailure(model.code,model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code,msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // Called from the fragment's onDestroy; unsubscribing comes before the view reference is
        // cleared.
        onUnsubscribe();
        mView = null;
    }
}
