// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (the app's fork of the
// library is not served; the served 3.0.0 lacks members the app calls).
package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title and its icons (0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
