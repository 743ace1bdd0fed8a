// Stand-in for the fenrato calendar's EventRenderMode (not served here): how a day cell shows
// its events.
package com.fenrato.widget.calendar.events;

public enum EventRenderMode {
    Shape, Text, Shape_And_Text, None
}
