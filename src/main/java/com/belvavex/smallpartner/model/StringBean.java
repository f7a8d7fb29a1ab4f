package com.belvavex.smallpartner.model;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One text choice of an options picker.
 */
public class StringBean implements IPickerViewData {
    private String name;

    public StringBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        // This text is exactly what the picker shows for the choice.
        return name;
    }
}
