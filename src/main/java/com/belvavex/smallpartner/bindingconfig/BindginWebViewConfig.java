package com.belvavex.smallpartner.bindingconfig;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvavex.smallpartner.viewmodel.EssayDetailViewModel;

import java.util.List;

/**
 * Binding adapters for WebView: a page by url, or an HTML body wrapped by buildHtml.
 */
public class BindginWebViewConfig {
    /**
     * Name under which the view model's JSObject is reachable from the page's scripts, as
     * window.imageListener.openImage(url).
     */
    public static final String JS_INTERFACE_NAME = "imageListener";

    @BindingAdapter("loadUrl")
    public static void loadUrl(WebView webView, String url) {
        // The binding also runs with a null url before the activity sets one; nothing is loaded
        // then.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // JavaScript is switched on before loadUrl, so the page's scripts run from the first load.
        initSettings(webView);
        // Links of the page open in this WebView instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Shows an HTML body inside a page that links the given style sheets and scripts. A tap on an
     * image of the body calls jsObject.openImage with the image's address.
     */
    @SuppressLint("AddJavascriptInterface")
    @BindingAdapter(value = {"body", "css", "js", "jsObject"}, requireAll = false)
    public static void loadData(WebView webView, String body, List<String> css, List<String> js,
                                EssayDetailViewModel.JSObject jsObject) {
        // The binding runs with a null body until the detail has loaded.
        if (body == null) {
            return;
        }
        initSettings(webView);
        // Without a jsObject no interface is added, and buildHtml leaves out the tap script, which
        // would call an object the page does not have.
        if (jsObject != null) {
            // Adding under the same name again replaces the earlier object.
            webView.addJavascriptInterface(jsObject, JS_INTERFACE_NAME);
        }
        // With a null base URL the page counts as about:blank, so the css and js entries need full
        // addresses to load.
        webView.loadDataWithBaseURL(null, buildHtml(body, css, js, jsObject != null),
                "text/html", "utf-8", null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void initSettings(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Builds the page: a link tag per style sheet in the head, then the body, then a script tag
     * per script. With withImageClick, a last script hands image taps to the JS interface.
     */
    static String buildHtml(String body, List<String> css, List<String> js, boolean withImageClick) {
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head>")
                .append("<meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        // Null lists and empty entries are skipped, so a missing css or js attribute gives a page
        // without those tags.
        if (css != null) {
            for (String href : css) {
                if (!TextUtils.isEmpty(href)) {
                    html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(href).append("\">");
                }
            }
        }
        html.append("</head><body>").append(body);
        if (js != null) {
            for (String src : js) {
                if (!TextUtils.isEmpty(src)) {
                    html.append("<script type=\"text/javascript\" src=\"").append(src).append("\"></script>");
                }
            }
        }
        // The tap script comes after the body so its img elements already exist; images added
        // later by other scripts get no handler.
        if (withImageClick) {
            html.append("<script type=\"text/javascript\">")
                    .append("(function(){var imgs=document.getElementsByTagName('img');")
                    .append("for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){")
                    .append("window.").append(JS_INTERFACE_NAME).append(".openImage(this.src);};}})();")
                    .append("</script>");
        }
        html.append("</body></html>");
        return html.toString();
    }
}
