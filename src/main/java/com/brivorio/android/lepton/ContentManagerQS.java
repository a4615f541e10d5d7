// Stand-in for the content manager: the content server is no part of this project.
package com.brivorio.android.lepton;

public class ContentManagerQS
{
    public static String BASE_URL;
}
