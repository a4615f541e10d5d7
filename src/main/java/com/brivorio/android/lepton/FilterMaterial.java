/*
 * An empty public class with no fields, methods or behavior.
 */
package com.brivorio.android.lepton;

public class FilterMaterial
{
}
