package com.pelmevex.app189411.beans;

import com.google.gson.JsonElement;

/**
 * The "my" page menu; its data list is handed on as JSON and read back as MenuBean items.
 */
public class UserMenuBean {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }

    /**
     * One menu row: its title and the link it opens (ARouterUtils.openOutLink).
     */
    public static class MenuBean {
        private String title;
        private String outLink;

        public String getTitle() {
            return title;
        }

        public String getOutLink() {
            return outLink;
        }
    }
}
