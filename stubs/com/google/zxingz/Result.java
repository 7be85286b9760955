/* Stand-in for com.google.zxingz.Result (zxing fork, not served by any registry): the text a scan decoded. */
package com.google.zxingz;

public class Result {

    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
