/*
 * Static helpers read a named SAX attribute as a string, float or int, and return the given
 * default when the attribute is absent; two public fields hold model state.
 */
package com.brivorio.android.lepton;

import org.xml.sax.Attributes;

public class LeptonModel
{
    public int hasDUDV;
    public boolean COLLADA;

    public static String getStringValue(Attributes element, String name, String defaultValue)
    {
        String value = element.getValue(name);
        return value == null ? defaultValue : value;
    }

    public static float getFloatValue(Attributes element, String name, float defaultValue)
    {
        String value = element.getValue(name);
        // The default covers only absence: a present but malformed value makes parseFloat throw
        // NumberFormatException.
        return value == null ? defaultValue : Float.parseFloat(value);
    }

    public static int getIntValue(Attributes element, String name, int defaultValue)
    {
        String value = element.getValue(name);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
