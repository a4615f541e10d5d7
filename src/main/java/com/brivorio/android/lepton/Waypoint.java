/*
 * Builds one waypoint record from either a JSON object or an XML element's attributes, holding a
 * parameter p, a position, three angles, a pivot, alpha, a du/dv offset, material names and
 * optional COLLADA target data. Both constructors negate z, theta, pivZ and dv as they read them,
 * so the stored values have the opposite sign of the input. The JSON path works out mask from
 * which keys are present, while the XML path reads mask as given. Either path may set the shared
 * Lepton.MODEL.hasDUDV flag.
 */
package com.brivorio.android.lepton;

import android.util.Log;

import org.json.JSONObject;
import org.xml.sax.Attributes;

public class Waypoint
{
    private static String TAG = "Lepton";

    public float p;
    /**
     * Bit groups: 0x01 position, 0x02 pivot, 0x04 angles, 0x08 alpha, 0x20 when mat and swap are
     * both present, and 0x40 du/dv; the XML constructor compares mask against 0x80.
     */
    public int mask;
    public float x;
    public float y;
    public float z;
    public float theta;
    public float phi;
    public float psi;
    public float pivX;			    // pivot
    public float pivY;
    public float pivZ;
    public float alpha;
    public float du;
    public float dv;
    public String mat;
    public String swap;
    public FilterMaterial filterMaterial;
    public String wpID;

    public String valueID;          // optional COLLADA extensions
    public String targetName;
    public float[] value;

    public Waypoint(JSONObject json)
    {
        wpID = (String) json.opt("id");
        if (wpID == null)
            wpID = "";

        p = (float) json.optDouble("wp", 0);

        // only flag a group as existing when one of its values is set
        mask = 0;

        // optDouble returns NaN for a missing key, which marks the field as absent: the field
        // falls back to 0 and its group bit stays clear. For {"x":2,"theta":90} this gives x=2,
        // theta=-90 and mask 0x05.
        x = (float) json.optDouble("x");
        if (!Double.isNaN(x))
            mask |= 0x01;
        else
            x = 0.0f;

        y = (float) json.optDouble("y");
        if (!Double.isNaN(y))
            mask |= 0x01;
        else
            y = 0.0f;

        z = -(float) json.optDouble("z");
        if (!Double.isNaN(z))
            mask |= 0x01;
        else
            z = 0.0f;

        theta = -(float) json.optDouble("theta");
        if (!Double.isNaN(theta))
            mask |= 0x04;
        else
            theta = 0.0f;

        phi = (float) json.optDouble("phi");
        if (!Double.isNaN(phi))
            mask |= 0x04;
        else
            phi = 0.0f;

        psi = (float) json.optDouble("psi");
        if (!Double.isNaN(psi))
            mask |= 0x04;
        else
            psi = 0.0f;

        pivX = (float) json.optDouble("pivX");
        if (!Double.isNaN(pivX))
            mask |= 0x02;
        else
            pivX = 0.0f;

        pivY = (float) json.optDouble("pivY");
        if (!Double.isNaN(pivY))
            mask |= 0x02;
        else
            pivY = 0.0f;

        pivZ = (float) json.optDouble("pivZ");
        if (!Double.isNaN(pivZ)) {
            pivZ = -pivZ;
            mask |= 0x02;
        }
        else
            pivZ = 0.0f;

        // A missing alpha defaults to 1 rather than 0.
        alpha = (float) json.optDouble("alpha");
        if (!Double.isNaN(alpha))
            mask |= 0x08;
        else
            alpha = 1.0f;

        du = (float) json.optDouble("du");
        if (!Double.isNaN(du))
            mask |= 0x40;
        else
            du = 0.0f;

        dv = -(float) json.optDouble("dv");
        if (!Double.isNaN(dv))
            mask |= 0x40;
        else
            dv = 0.0f;

        // This only sets the model-wide flag and nothing here clears it, so a single waypoint with
        // du or dv leaves it at 1.
        if ((mask & 0x40) != 0)
            Lepton.MODEL.hasDUDV = 1;

        mat = (String) json.opt("mat");

        swap = (String) json.opt("swap");
        // Bit 0x20 needs both names; a lone mat or swap is still stored but leaves the bit clear.
        if (mat != null && swap != null)
            mask |= 0x20;

        Log.d(TAG, "Waypoint " + wpID + " " + p + " xyz=" + x + " " + y + " " + z + " angles=" + theta + " " + phi + " " + psi + " mask=" + mask);
    }

    public Waypoint(Attributes element)
    {
        wpID = LeptonModel.getStringValue(element, "id", null);

        p = LeptonModel.getFloatValue(element, "wp", 0.0f);

        // Mask is taken straight from the attribute, so its bits are not checked against which
        // values were given.
        mask = LeptonModel.getIntValue(element, "mask", 0);

        x = LeptonModel.getFloatValue(element, "x", 0.0f);
        y = LeptonModel.getFloatValue(element, "y", 0.0f);
        z = -LeptonModel.getFloatValue(element, "z", 0.0f);
        theta = -LeptonModel.getFloatValue(element, "theta", 0.0f);
        phi = LeptonModel.getFloatValue(element, "phi", 0.0f);
        psi = LeptonModel.getFloatValue(element, "psi", 0.0f);
        pivX = LeptonModel.getFloatValue(element, "pivX", 0.0f);
        pivY = LeptonModel.getFloatValue(element, "pivY", 0.0f);
        pivZ = -LeptonModel.getFloatValue(element, "pivZ", 0.0f);
        alpha = LeptonModel.getFloatValue(element, "alpha", 1.0f);
        du = LeptonModel.getFloatValue(element, "du", 0.0f);
        dv = -LeptonModel.getFloatValue(element, "dv", 0.0f);
        // Unlike the JSON path, an explicit 0 offset does not count here; only a nonzero du or dv
        // sets the flag.
        if (du != 0.0f || dv != 0.0f)
            Lepton.MODEL.hasDUDV = 1;
        mat = LeptonModel.getStringValue(element, "mat", null);
        swap = LeptonModel.getStringValue(element, "swap", null);

        filterMaterial = null;

        // Target data is read only when mask is exactly 0x80, so any other bit set alongside it
        // skips this block and leaves value null.
        if (Lepton.MODEL.COLLADA && mask == 0x80) {
            targetName = LeptonModel.getStringValue(element, "target", null);
            valueID = LeptonModel.getStringValue(element, "valueID", null);
            // The value attribute is split on spaces and padded with zeros to four floats, e.g. "1
            // 0.5" gives [1, 0.5, 0, 0]; tokens past the fourth are ignored.
            String[] sValue = LeptonModel.getStringValue(element, "value", null).split(" ");
            value = new float[4];
            for (int i = 0; i < value.length; i++) {
                if (i < sValue.length)
                    value[i] = Float.parseFloat(sValue[i]);
                else
                    value[i] = 0f;
            }
        }
    }
}
