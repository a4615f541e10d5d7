/*
 * Sets up the base Lepton activity for this app by filling in the app name, feature switches, file
 * provider, landscape lock and a content base URL chosen by PRODUCTION, then runs the base
 * onCreate and makes the window fullscreen. In VR-only mode ARCore is left as it was, ACTUAL_MD5
 * is false and the window changes are skipped.
 */
package com.brivorio.android.lepton.purestorage;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivorio.android.lepton.ContentManagerQS;
import com.brivorio.android.lepton.Lepton;
import com.brivorio.android.lepton.VR_Activity;

public class PureStorage extends Lepton
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        APP_NAME = "PureStorage";

        VR_ENABLED = true;

        if (!VR_Activity.VR_ONLY_MODE)
            ARCORE_ENABLED = true;

        ACTUAL_MD5 = !VR_Activity.VR_ONLY_MODE;

        FILE_PROVIDER = "com.brivorio.android.lepton.purestorage.fileprovider";

        LANDSCAPE_ONLY = true;

        // requestWindowFeature has to run before any content is set, so it comes ahead of the base
        // onCreate.
        if (!VR_Activity.VR_ONLY_MODE)
            requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (PRODUCTION)
            ContentManagerQS.BASE_URL = "https://cdn.example/app";
        else
            ContentManagerQS.BASE_URL = "http://203.0.113.10/app";

        // Every setting above is assigned first, so each one is already in place while the base
        // onCreate runs.
        super.onCreate(savedInstanceState);

        if (!VR_Activity.VR_ONLY_MODE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
