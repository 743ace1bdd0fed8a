// Stand-in for MPAndroidChart's YAxis (not served here): a value axis, which the app only switches off.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
