/*
 * Parsed newspaper list: each entry pairs an int ID with a name for its tab and a URL.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The newspapers, each shown as a tab.
 */
public class NewDBData {
    private List<DBData> data;

    public List<DBData> getData() {
        return data;
    }

    public static class DBData {
        /**
         * id reads as 0 when the reply omits it.
         */
        private int id;
        private String name;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
