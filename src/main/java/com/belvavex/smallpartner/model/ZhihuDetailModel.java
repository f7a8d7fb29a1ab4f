package com.belvavex.smallpartner.model;

import java.util.List;

/**
 * An essay: its HTML body with the style sheets and scripts it needs.
 */
public class ZhihuDetailModel {
    private String body;
    /**
     * Either list may be null as well as empty, so check before iterating.
     */
    private List<String> css;
    private List<String> js;

    public String getBody() {
        return body;
    }

    public List<String> getCss() {
        return css;
    }

    public List<String> getJs() {
        return js;
    }
}
