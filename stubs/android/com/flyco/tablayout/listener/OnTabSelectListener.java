// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.OnTabSelectListener (the app's fork
// of the library is not served; the served 3.0.0 lacks members the app calls).
package com.flyco.tablayout.listener;

/**
 * Told when the user clicks a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
