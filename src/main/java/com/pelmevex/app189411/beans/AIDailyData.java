/*
 * Plain holder for the AI daily page response: the outer object wraps one Data, which groups a
 * single podcast, a list of TV show cards and a list of short videos, and each card carries its
 * own entry list. Every class has getters only and no constructor of its own, so field values can
 * only arrive by reflection, and anything left unset stays null.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * AI daily page: the podcast, TV show cards with their entries, and short videos.
 */
public class AIDailyData {
    /**
     * All sections hang off this object, and it stays null if it is never set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private AiPodcast aiPodcast;
        private List<TvShowData> tvShows;
        private List<TKVideo> videos;

        public AiPodcast getAiPodcast() {
            return aiPodcast;
        }

        public List<TvShowData> getTvShows() {
            return tvShows;
        }

        public List<TKVideo> getVideos() {
            return videos;
        }
    }

    public static class AiPodcast {
        private String title;
        private String playbackUrl;

        public String getTitle() {
            return title;
        }

        public String getPlaybackUrl() {
            return playbackUrl;
        }
    }

    public static class TvShowData {
        private String title;
        private String thumb;
        private String linkUrl;
        /**
         * Each card nests its own entries, so one card can have a null or empty list regardless of
         * the other cards.
         */
        private List<TvShowEntry> entryList;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public List<TvShowEntry> getEntryList() {
            return entryList;
        }
    }

    public static class TvShowEntry {
        private String title;
        private String thumb;
        /**
         * The visit count is kept as a String, so no numeric parsing happens here.
         */
        private String visits;
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVisits() {
            return visits;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * A short video item shares title, thumb and linkUrl with TvShowEntry but has time in place of
     * visits.
     */
    public static class TKVideo {
        private String title;
        private String thumb;
        private String time;
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
