/*
 * Parsed radio reply: a list of channels, each with a name, fm, two live stream addresses, today's
 * schedule and programme categories. The schedule holds named shows with start and end times, and
 * each category has an ID, name, description and image. The schedule and category lists hang off
 * each channel, so a screen picks a channel first and then reads them.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Radio channels, each with its live streams, today's schedule and programme categories.
 */
public class HomeGbBeans {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String radioName;
        private String fm;
        /**
         * Each channel keeps two stream addresses, liveStreaming and an M3U8 one; which one is
         * played is left to the caller.
         */
        private String liveStreaming;
        private String liveStreamingM3U8;
        private List<TodayScheduleBean> todaySchedule;
        private List<CategoriesBean> categories;

        public String getRadioName() {
            return radioName;
        }

        public String getFm() {
            return fm;
        }

        public String getLiveStreaming() {
            return liveStreaming;
        }

        public String getLiveStreamingM3U8() {
            return liveStreamingM3U8;
        }

        public List<TodayScheduleBean> getTodaySchedule() {
            return todaySchedule;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public static class TodayScheduleBean {
            private String radioShowName;
            /**
             * Start and end times are strings as received; nothing here parses or orders them.
             */
            private String startTime;
            private String endTime;

            public String getRadioShowName() {
                return radioShowName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        public static class CategoriesBean {
            private int categoryID;
            private String categoryName;
            private String description;
            private String thumb;

            public int getCategoryID() {
                return categoryID;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getDescription() {
                return description;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
