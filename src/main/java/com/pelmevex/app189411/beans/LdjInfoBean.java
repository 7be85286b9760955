/*
 * Parsed profile of one leader: data pairs a politician record (name, position, avatar, resume)
 * with a list of news entries. Each news entry holds a content ID, type, title, image, source,
 * time, visit count and share fields. getSharePosterThumb derives and caches a poster image from
 * shareThumb when none came. getShareBean packs the share fields and that poster into a ShareBean
 * when a share URL exists.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * One leader's profile and the news about them.
 */
public class LdjInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PoliticianBean politician;
        private List<ListBean> list;

        public PoliticianBean getPolitician() {
            return politician;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PoliticianBean {
            private String name;
            private String position;
            private String avatar;
            /**
             * resume is one string as received and is not split up here.
             */
            private String resume;

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getResume() {
                return resume;
            }
        }

        public static class ListBean {
            private int contentID;
            private int type;
            private String title;
            private String thumb;
            private String source;
            private String time;
            /**
             * visits is an int here, so a missing key reads as 0.
             */
            private int visits;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public int getContentID() {
                return contentID;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getSource() {
                return source;
            }

            public String getTime() {
                return time;
            }

            public int getVisits() {
                return visits;
            }

            public String getSharePosterThumb() {
                // Null and empty both count as missing, so a blank poster is derived from
                // shareThumb. The result is stored and reused unless it is itself empty.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // Built afresh on every call while shareUrl has text, so the result reflects the
                // current share fields. With no shareUrl, the stored field comes back unchanged.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }
    }
}
