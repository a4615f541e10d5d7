// Stand-in for the engine's activity: its 3D renderer, VR view and ARCore are not rebuilt here.
// It holds the settings that an app sets before onCreate and the current model.
package com.brivorio.android.lepton;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class Lepton extends Activity
{
    public static boolean PRODUCTION = true;
    public static String APP_NAME;
    public static String FILE_PROVIDER;
    public static boolean VR_ENABLED;
    public static boolean ARCORE_ENABLED;
    public static boolean ACTUAL_MD5;
    public static boolean LANDSCAPE_ONLY;
    public static LeptonModel MODEL = new LeptonModel();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (LANDSCAPE_ONLY)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
