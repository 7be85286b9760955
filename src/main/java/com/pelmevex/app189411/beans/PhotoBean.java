/*
 * Holds a photo set: PhotoBean wraps one DataBean, whose imageFiles list pairs each image url with
 * its description. There are no setters or constructors, so every field stays null until filled by
 * reflection.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * A photo set: its images with their captions.
 */
public class PhotoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ImageFilesBean> imageFiles;

        public List<ImageFilesBean> getImageFiles() {
            return imageFiles;
        }

        public static class ImageFilesBean {
            private String url;
            private String description;

            public String getUrl() {
                return url;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
