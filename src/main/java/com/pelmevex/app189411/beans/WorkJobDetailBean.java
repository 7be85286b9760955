/*
 * Holds one job entry as a single flat JobBean. One type carries the fields of both an offer and a
 * resume side by side, such as company, position, salary, nickname, age and mobile, and nothing
 * here marks which kind an entry is. Category, area, salary and working years each come as an id
 * with its display text.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * A job offer or a job seeker's resume, with related news.
 */
public class WorkJobDetailBean {
    private JobBean data;

    public JobBean getData() {
        return data;
    }

    public static class JobBean {
        private String title;
        private String position;
        private String nickname;
        /**
         * age, companyID and the other ids are primitive ints, so a missing value reads 0 rather
         * than null, and callers can't tell 0 from absent.
         */
        private int age;
        private String mobile;
        private int companyID;
        private String companyName;
        private int categoryID;
        private String categoryName;
        private int areaID;
        private String area;
        /**
         * salaryID with salaryText, and workingYearsID with workingYearsText, come as pairs;
         * nothing here checks that the text agrees with the id.
         */
        private int salaryID;
        private String salaryText;
        private int workingYearsID;
        private String workingYearsText;
        private String content;
        private String auditContent;
        private List<String> images;
        /**
         * Typed as the news list item from NewsListBean; returned as stored, null if never filled.
         */
        private List<NewsListBean.DataBean.ListBean> relatedInfo;

        public String getTitle() {
            return title;
        }

        public String getPosition() {
            return position;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAge() {
            return age;
        }

        public String getMobile() {
            return mobile;
        }

        public int getCompanyID() {
            return companyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getAreaID() {
            return areaID;
        }

        public String getArea() {
            return area;
        }

        public int getSalaryID() {
            return salaryID;
        }

        public String getSalaryText() {
            return salaryText;
        }

        public int getWorkingYearsID() {
            return workingYearsID;
        }

        public String getWorkingYearsText() {
            return workingYearsText;
        }

        public String getContent() {
            return content;
        }

        public String getAuditContent() {
            return auditContent;
        }

        public List<String> getImages() {
            return images;
        }

        public List<NewsListBean.DataBean.ListBean> getRelatedInfo() {
            return relatedInfo;
        }
    }
}
