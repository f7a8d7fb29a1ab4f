// Stand-in for SmartRefreshLayout's ClassicsFooter: the footer under the content, a line of text
// that SmartRefreshLayout sets to the state of the pull up.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
