/*
 * Holds home-page extras: two look flags, the corner button's icon, text and link, and a pair of
 * key names for the in-app link rule. All the types only store fields and return them. Unlike
 * VersionBean, the black flag's getter here is isBlack.
 */
package com.pelmevex.app189411.beans;

/**
 * Home page extras: the top-right corner button, the in-app link rule and the look flags.
 */
public class VersionWDJBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean black;
        private boolean red;
        private HomePageRightCornerBean homePageRightCorner;
        private InternalLinkRedirectionBean internalLinkRedirection;

        public boolean isBlack() {
            return black;
        }

        public boolean isRed() {
            return red;
        }

        public HomePageRightCornerBean getHomePageRightCorner() {
            return homePageRightCorner;
        }

        public InternalLinkRedirectionBean getInternalLinkRedirection() {
            return internalLinkRedirection;
        }

        /**
         * All three strings are null until filled; nothing here checks that link is a valid
         * address.
         */
        public static class HomePageRightCornerBean {
            private String icon;
            private String text;
            private String link;

            public String getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * Holds two key names, domainKey and queryKey, as strings; nothing here applies them to a
         * URL.
         */
        public static class InternalLinkRedirectionBean {
            private String domainKey;
            private String queryKey;

            public String getDomainKey() {
                return domainKey;
            }

            public String getQueryKey() {
                return queryKey;
            }
        }
    }
}
