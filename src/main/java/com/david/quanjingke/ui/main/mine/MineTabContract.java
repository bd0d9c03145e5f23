/*
 * Pairs the mine tab presenter's requests for a gender, a file, sharing and detaching with view
 * callbacks reporting start, success, share success, failure and completion.
 */
package com.david.quanjingke.ui.main.mine;

import java.io.File;

public interface MineTabContract {
    interface Presenter {
        void loadGender(String gender);
        void loadFile(File file);
        void loadShare();
        void detachView();
    }

    interface View {
        void getStart();
        void getSuccess();
        void getShareSuccess();
        void getDataFail(int code, String msg);
        void getComplete();
    }
}
