// Stand-in for autoimageslider's IndicatorAnimationType (com.github.smarteist:autoimageslider, not
// served here): how the page indicator moves; the stand-in slider's dots do not animate.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE, WORM
}
