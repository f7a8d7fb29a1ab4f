/*
 * Serves as one province row of a picker: getPickerViewText gives the text shown for the province,
 * and getCityList with CityBean's getName and getArea give its cities and each city's district
 * names.
 */
package com.belvavex.smallpartner.address;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json with its cities, each with its districts.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * No constructor or setter assigns these fields, so every getter returns null until something
     * fills them from outside the class.
     */
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
