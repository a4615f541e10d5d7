/*
 * Builds the PureStorage activity under Robolectric and checks the values it writes into the
 * static settings of Lepton and ContentManagerQS, along with its window setup. A normal launch
 * names the app, enables VR, ARCore and the MD5 flag, sets the base URL, and requests landscape,
 * no title bar, full screen and hidden navigation. With VR_ONLY_MODE set first, ARCore and the MD5
 * flag stay off and the window gets neither no-title nor full screen. Since these settings are
 * static, reset clears two of them after each test.
 */
package com.brivorio.android.lepton.purestorage;

import static org.junit.Assert.*;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivorio.android.lepton.ContentManagerQS;
import com.brivorio.android.lepton.Lepton;
import com.brivorio.android.lepton.VR_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PureStorageTest
{
    @After
    public void reset()
    {
        VR_Activity.VR_ONLY_MODE = false;
        Lepton.ARCORE_ENABLED = false;
    }

    private static boolean fullScreen(Window window)
    {
        // Nonzero only when the FLAG_FULLSCREEN bit is set in the window's layout flags.
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void startsFullScreenInLandscape()
    {
        PureStorage activity = Robolectric.buildActivity(PureStorage.class).setup().get();
        Window window = activity.getWindow();

        assertEquals("PureStorage", Lepton.APP_NAME);
        assertTrue(Lepton.VR_ENABLED && Lepton.ARCORE_ENABLED && Lepton.ACTUAL_MD5);
        assertEquals("https://cdn.example/app", ContentManagerQS.BASE_URL);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(fullScreen(window));
        assertNotEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    public void vrOnlyModeKeepsArCoreOffAndTheWindowAsItIs()
    {
        VR_Activity.VR_ONLY_MODE = true;
        PureStorage activity = Robolectric.buildActivity(PureStorage.class).setup().get();

        assertFalse(Lepton.ARCORE_ENABLED || Lepton.ACTUAL_MD5);
        assertFalse(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertFalse(fullScreen(activity.getWindow()));
    }
}
