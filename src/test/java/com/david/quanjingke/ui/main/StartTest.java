package com.david.quanjingke.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.GridView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.ui.guide.GuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void freshInstallShowsAgreementThenHomeListFromServer() {
        GuideActivity guide = start(GuideActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());

        click(agreement.getWindow().getDecorView(), R.id.confirm_tv);
        MainActivity main = follow(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        GridView grid = main.findViewById(R.id.grid_view);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 10);
    }
}
