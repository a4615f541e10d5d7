// Stand-in for the VR viewer, a renderer that is not rebuilt here: it holds only the mode flag.
package com.brivorio.android.lepton;

import android.app.Activity;

public class VR_Activity extends Activity
{
    public static boolean VR_ONLY_MODE = false;
}
