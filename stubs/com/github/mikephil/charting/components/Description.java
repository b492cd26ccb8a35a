// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; this stand-in draws none.
 */
public class Description extends ComponentBase {
}
