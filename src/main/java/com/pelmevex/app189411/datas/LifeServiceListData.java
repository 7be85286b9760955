/*
 * Life-service list reply: data holds a list of posts, each with a title, category tag, input
 * time, link, author info and an image list. Each post implements MultiItemEntity, so a multi-type
 * adapter picks its row layout from getItemType. The type is derived only from how many images the
 * post has.
 */
package com.pelmevex.app189411.datas;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Life-service list reply.
 */
public class LifeServiceListData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements MultiItemEntity {
            private String title;
            private String tag_cate;
            private String inputtime;
            private String linkurl;
            private UserinfoBean userinfo;
            private List<ImageListBean> image_list;

            /**
             * Maps image count to a layout type: no images or a null list gives 0, one or two
             * gives 1, three or more gives 3; for example 5 images gives 3 and 2 images gives 1.
             * Type 2 is never returned.
             */
            @Override
            public int getItemType() {
                int n = image_list == null ? 0 : image_list.size();
                return n >= 3 ? 3 : n >= 1 ? 1 : 0;
            }

            public String getTitle() {
                return title;
            }

            public String getTag_cate() {
                return tag_cate;
            }

            public String getInputtime() {
                return inputtime;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public List<ImageListBean> getImage_list() {
                return image_list;
            }

            public static class UserinfoBean {
                private String name;
                private String headimg;

                public String getName() {
                    return name;
                }

                public String getHeadimg() {
                    return headimg;
                }
            }

            public static class ImageListBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
