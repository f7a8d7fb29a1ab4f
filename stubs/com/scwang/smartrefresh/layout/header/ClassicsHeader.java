// Stand-in for SmartRefreshLayout's ClassicsHeader: the header above the content, a line of text
// that SmartRefreshLayout sets to the state of the pull down.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
