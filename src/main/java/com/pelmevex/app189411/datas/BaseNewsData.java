/*
 * Holds one legacy news list reply: an untyped data part, slide and weather parts, a list of TV
 * stations each with its program columns, and the news rows. ListBeanX rows carry what a row needs
 * to open and share an item, and StationBean nests ColumnsBean entries for its programs. Every
 * field is only read through getters, so any of them stays null when the reply did not set it.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy news list reply: slides, TV stations, weather and the news rows.
 */
public class BaseNewsData {
    /**
     * Kept as Object, so callers must cast or inspect it themselves.
     */
    private Object data;
    private List<Object> slide;
    private List<StationBean> station;
    private Object weather;
    private List<ListBeanX> list;

    public Object getData() {
        return data;
    }

    public List<Object> getSlide() {
        return slide;
    }

    public List<StationBean> getStation() {
        return station;
    }

    public Object getWeather() {
        return weather;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * News row; views is a String, so any count arithmetic needs a parse first.
     */
    public static class ListBeanX {
        private String id;
        private String type;
        private String views;
        private String url;
        private String title;
        private String voice;
        /**
         * The share_ fields group the title, link, image and description used when this row is
         * shared.
         */
        private String share_title;
        private String share_url;
        private String share_thumb;
        private String share_description;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getViews() {
            return views;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getVoice() {
            return voice;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getShare_description() {
            return share_description;
        }
    }

    /**
     * TV station with its columns of programs.
     */
    public static class StationBean {
        private String id;
        private List<ColumnsBean> columns;

        public String getId() {
            return id;
        }

        public List<ColumnsBean> getColumns() {
            return columns;
        }

        public static class ColumnsBean {
            private String program_id;
            private String name;
            private String image;

            public String getProgram_id() {
                return program_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
