package com.belvavex.smallpartner.model;

import java.util.List;

/**
 * The list of themes shown in the drawer of the template screen.
 */
public class ThemesModel {
    private List<OthersModel> others;

    public List<OthersModel> getOthers() {
        return others;
    }

    /**
     * A theme is held here by its name alone.
     */
    public static class OthersModel {
        private String name;

        public String getName() {
            return name;
        }
    }
}
