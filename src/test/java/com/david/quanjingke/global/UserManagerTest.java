/*
 * Checks UserManager on its own, without the shared app host. It covers how a refreshed user
 * reaches the MMKV store and the event bus, and how a missing or empty token means signed out.
 */
package com.david.quanjingke.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.david.quanjingke.event.UserStatusChangedEvent;
import com.david.quanjingke.model.UserModel;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    /**
     * Filled by EventBus as each UserStatusChangedEvent is posted; the counts below read it
     * straight after each call.
     */
    private final List<UserStatusChangedEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(UserStatusChangedEvent event) {
        events.add(event);
    }

    @Test
    public void refreshUserKeepsUserInStoreAndTellsScreens() {
        UserModel user = new UserModel();
        user.id = "7";
        user.access_token = "t7";
        // Registration is undone in finally so that a failed assertion cannot leave this object on
        // the default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            UserManager.getInstance().refreshUser(user);
            assertEquals(1, events.size());
            String json = MMKV.defaultMMKV().decodeString("user_bean_json", "");
            assertEquals("t7", new Gson().fromJson(json, UserModel.class).access_token);
            assertTrue(UserManager.getInstance().isLogin());
            assertEquals("t7", UserManager.getInstance().getToken());

            UserManager.getInstance().refreshUser(null);
            assertEquals(2, events.size());
            // The default "x" tells a missing key apart from a stored empty string, so this proves
            // that a null user writes "" rather than deleting the key.
            assertEquals("", MMKV.defaultMMKV().decodeString("user_bean_json", "x"));
            assertFalse(UserManager.getInstance().isLogin());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void userWithoutTokenIsLoggedOut() {
        UserModel user = new UserModel();
        user.id = "8";
        UserManager.getInstance().setUser(user);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", UserManager.getInstance().getToken());
        // An empty token counts as signed out just like a missing one, even though the user object
        // is still set.
        user.access_token = "";
        assertFalse(UserManager.getInstance().isLogin());
    }
}
