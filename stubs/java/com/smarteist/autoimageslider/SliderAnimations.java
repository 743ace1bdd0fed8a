// Stand-in for autoimageslider's SliderAnimations (not served here): the page transition; the
// stand-in slider switches pages without one.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
