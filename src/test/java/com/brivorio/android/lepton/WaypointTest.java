/*
 * Checks that Waypoint builds itself from either a JSON object or SAX attributes. JSON input sets
 * a bit in mask for each group of keys it holds, while XML takes mask as given. Absent values fall
 * back to defaults such as an empty id, alpha 1 or a null mat. With COLLADA on, target, value ID
 * and a space-separated value list are read too. Waypoint writes hasDUDV into the shared
 * Lepton.MODEL, so reset replaces the model after each test to keep it and COLLADA from leaking
 * between tests.
 */
package com.brivorio.android.lepton;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.helpers.AttributesImpl;

@RunWith(RobolectricTestRunner.class)
public class WaypointTest
{
    @After
    public void reset()
    {
        Lepton.MODEL = new LeptonModel();
    }

    /**
     * Takes names and values alternately, so the argument count must be even.
     */
    private static AttributesImpl attributes(String... pairs)
    {
        AttributesImpl attributes = new AttributesImpl();
        for (int i = 0; i < pairs.length; i += 2)
            attributes.addAttribute("", pairs[i], pairs[i], "CDATA", pairs[i + 1]);
        return attributes;
    }

    @Test
    public void readsJsonFlaggingOnlyTheGivenGroups() throws Exception
    {
        Waypoint wp = new Waypoint(new JSONObject("{\"id\":\"a\",\"wp\":2,\"z\":3,\"theta\":4,\"pivZ\":5,\"dv\":6,\"mat\":\"m\",\"swap\":\"s\"}"));

        assertEquals("a", wp.wpID);
        assertEquals(2f, wp.p, 0f);
        // z, theta, pivZ and dv come back negated, so a JSON z of 3 reads as -3.
        assertEquals(-3f, wp.z, 0f);
        assertEquals(-4f, wp.theta, 0f);
        assertEquals(-5f, wp.pivZ, 0f);
        assertEquals(-6f, wp.dv, 0f);
        assertEquals(1f, wp.alpha, 0f);
        assertEquals(0x01 | 0x02 | 0x04 | 0x20 | 0x40, wp.mask);
        assertEquals(1, Lepton.MODEL.hasDUDV);

        wp = new Waypoint(new JSONObject("{\"x\":1}"));
        assertEquals("", wp.wpID);
        assertEquals(0x01, wp.mask);
        assertEquals(0f, wp.pivZ, 0f);
    }

    @Test
    public void readsXmlAttributesWithDefaults()
    {
        Waypoint wp = new Waypoint(attributes("id", "b", "mask", "9", "y", "2", "pivZ", "3", "alpha", "0.5"));

        assertEquals("b", wp.wpID);
        assertEquals(9, wp.mask);
        assertEquals(2f, wp.y, 0f);
        assertEquals(-3f, wp.pivZ, 0f);
        assertEquals(0.5f, wp.alpha, 0f);
        assertEquals(0f, wp.x, 0f);
        assertNull(wp.mat);
        assertEquals(0, Lepton.MODEL.hasDUDV);
        assertNull(wp.value);
    }

    @Test
    public void readsColladaValues()
    {
        Lepton.MODEL.COLLADA = true;
        Waypoint wp = new Waypoint(attributes("mask", "128", "target", "t", "valueID", "v", "value", "0.5 0.25", "du", "1"));

        assertEquals("t", wp.targetName);
        assertEquals("v", wp.valueID);
        assertArrayEquals(new float[] { 0.5f, 0.25f, 0f, 0f }, wp.value, 0f);
        assertEquals(1, Lepton.MODEL.hasDUDV);
    }
}
