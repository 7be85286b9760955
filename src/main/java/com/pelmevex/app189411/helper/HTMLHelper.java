/*
 * Holds an HTML string and rewrites it in place by filling empty elements with text; each call
 * returns getThis() so replacements can be chained, and getHtml reads the result.
 */
package com.pelmevex.app189411.helper;

import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.util.TextUtils;

public class HTMLHelper<T extends HTMLHelper> extends ThisApi<T> {
    private String html;

    public HTMLHelper(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }

    /**
     * Matches exactly <span id="id"></span>; nothing changes if id or res is null or empty.
     */
    public T replace(String id, String res) {
        // <span id="..."></span>
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(res)) {
            return replace("<span id=\"" + id + "\">", "</span>", res);
        }
        return getThis();
    }

    /**
     * The markers must sit next to each other, so only empty elements match, and String.replace
     * fills every occurrence. With before "<b>", after "</b>" and res "x", "<b></b>" becomes
     * "<b>x</b>". Blank parts are treated as "".
     */
    public T replace(String before, String after, String res) {
        if (!TextUtils.isEmpty(html)) {
            before = getNonNull(before);
            after = getNonNull(after);
            res = getNonNull(res);
            String source = before + after;
            String target = before + res + after;
            int index = html.indexOf(source);
            if (index >= 0) {
                html = html.replace(source, target);
            }
        }
        return getThis();
    }

    public String getNonNull(String data){
        return TextUtils.isTrimEmpty(data) ? "" : data;
    }

    /**
     * Adds four non-breaking spaces after non-blank text; blank input gives "".
     */
    public String getNonNull1(String data){
        data = getNonNull(data);
        if (!TextUtils.isEmpty(data)){
            data = data + "&nbsp;&nbsp;&nbsp;&nbsp;";
        }
        return data;
    }
}
