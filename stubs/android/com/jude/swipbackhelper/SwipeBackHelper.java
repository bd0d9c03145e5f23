// Stand-in for com.jude.swipbackhelper.SwipeBackHelper (the library is not served). It keeps one
// SwipeBackPage of settings per activity between onCreate and onDestroy; the edge-swipe gesture
// itself is not drawn or handled here.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackHelper {
    private static final List<SwipeBackPage> pages = new ArrayList<>();

    private SwipeBackHelper() {
    }

    public static void onCreate(Activity activity) {
        if (findPage(activity) == null) {
            pages.add(new SwipeBackPage(activity));
        }
    }

    /**
     * In the library this attaches the swipe layout once the content exists; with no gesture here
     * it only checks that onCreate came first.
     */
    public static void onPostCreate(Activity activity) {
        getCurrentPage(activity);
    }

    public static void onDestroy(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            pages.remove(page);
        }
    }

    /**
     * The settings page of this activity; onCreate must have been called for it first.
     */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page == null) {
            throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
        }
        return page;
    }

    private static SwipeBackPage findPage(Activity activity) {
        for (SwipeBackPage page : pages) {
            if (page.activity == activity) {
                return page;
            }
        }
        return null;
    }
}
