// Stand-in for the PickerView library (com.bigkoo.pickerview.*), which no registry serves: an item
// that tells the picker the text to show for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
