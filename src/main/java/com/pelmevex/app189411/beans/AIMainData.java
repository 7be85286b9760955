/*
 * Response model for the AI home page. The wrapper holds one Data, which carries a banner string
 * plus one object per section, and the daily news, assistant, tools and weather sections each
 * carry a title icon along with their own list or prompts. Daily news items and weather items are
 * the only types here that hold a ShareBean. Fields have getters only, so they can only be set by
 * reflection and stay null when nothing sets them.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * AI home page: banner, quick nav, daily news, assistant, tools and weather sections.
 */
public class AIMainData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This is a single String, not a list, so this model holds at most one banner.
         */
        private String banner;
        private List<AINavItem> quickNav;
        private AIDailyNews aiDailyNews;
        private AIAssistant aiAssistant;
        private AITools aiTools;
        private AIWeather aiWeather;

        public String getBanner() {
            return banner;
        }

        public List<AINavItem> getQuickNav() {
            return quickNav;
        }

        public AIDailyNews getAiDailyNews() {
            return aiDailyNews;
        }

        public AIAssistant getAiAssistant() {
            return aiAssistant;
        }

        public AITools getAiTools() {
            return aiTools;
        }

        public AIWeather getAiWeather() {
            return aiWeather;
        }
    }

    /**
     * Quick nav entries carry only an icon and a target, with no title text.
     */
    public static class AINavItem {
        private String icon;
        private String actionUrl;

        public String getIcon() {
            return icon;
        }

        public String getActionUrl() {
            return actionUrl;
        }
    }

    public static class AIDailyNews {
        private String titleIcon;
        private List<AIDailyItem> list;

        public String getTitleIcon() {
            return titleIcon;
        }

        public List<AIDailyItem> getList() {
            return list;
        }
    }

    public static class AIDailyItem {
        private String title;
        private String linkUrl;
        /**
         * Share data comes as a ready ShareBean on each news item, unlike AskForPoliticsHomeBean,
         * which builds its ShareBean from separate share fields.
         */
        private ShareBean shareInfo;

        public String getTitle() {
            return title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public ShareBean getShareInfo() {
            return shareInfo;
        }
    }

    public static class AIAssistant {
        private String titleIcon;
        private String welcome;
        private String tip;
        private String actionUrl;
        /**
         * These are ready-made prompt strings, and the list may be null or empty when the response
         * has none.
         */
        private List<String> quickPrompts;

        public String getTitleIcon() {
            return titleIcon;
        }

        public String getWelcome() {
            return welcome;
        }

        public String getTip() {
            return tip;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public List<String> getQuickPrompts() {
            return quickPrompts;
        }
    }

    /**
     * The tools section is a title icon plus tool items, each pairing an icon, a title and a
     * target.
     */
    public static class AITools {
        private String titleIcon;
        private List<AIToolItem> tools;

        public String getTitleIcon() {
            return titleIcon;
        }

        public List<AIToolItem> getTools() {
            return tools;
        }
    }

    public static class AIToolItem {
        private String icon;
        private String title;
        private String actionUrl;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getActionUrl() {
            return actionUrl;
        }
    }

    public static class AIWeather {
        private String titleIcon;
        /**
         * This is a separate target for the section's "more" link, apart from each item's own
         * linkUrl.
         */
        private String moreUrl;
        private List<AIWeatherItem> list;

        public String getTitleIcon() {
            return titleIcon;
        }

        public String getMoreUrl() {
            return moreUrl;
        }

        public List<AIWeatherItem> getList() {
            return list;
        }
    }

    /**
     * Weather entries are the only items in this model with both a thumbnail and a ShareBean.
     */
    public static class AIWeatherItem {
        private String title;
        private String thumb;
        private String linkUrl;
        private ShareBean shareInfo;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public ShareBean getShareInfo() {
            return shareInfo;
        }
    }
}
