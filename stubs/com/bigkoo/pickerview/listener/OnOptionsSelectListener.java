// Stand-in for the PickerView library (com.bigkoo.pickerview.*), which no registry serves: the
// answer of an options picker, the chosen index in each of its lists.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
