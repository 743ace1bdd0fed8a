// Stand-in for the Telerik chart's LegendInfoProvider (not served here): a chart that tells a
// RadLegendView what to list.
package com.telerik.widget.primitives.legend;

import java.util.List;

public interface LegendInfoProvider {
    List<LegendItem> getLegendInfos();
}
