// Stand-in for the Telerik calendar's EventRenderMode (not served here): how a day cell shows
// its events.
package com.telerik.widget.calendar.events;

public enum EventRenderMode {
    Shape, Text, Shape_And_Text, None
}
