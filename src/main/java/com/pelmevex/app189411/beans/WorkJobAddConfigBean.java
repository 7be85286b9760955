/*
 * Holds the option lists for job forms: areas, salary ranges and working-year ranges. Area, Salary
 * and WorkingYear sit at the top level rather than inside DataBean, so they are named
 * WorkJobAddConfigBean.Area and so on. Each range pairs an id with display text and min and max
 * bounds.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Choices of the job forms and filters: areas, salary ranges and working years.
 */
public class WorkJobAddConfigBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Area> area;
        private List<Salary> salary;
        private List<WorkingYear> workingYears;

        public List<Area> getArea() {
            return area;
        }

        public List<Salary> getSalary() {
            return salary;
        }

        public List<WorkingYear> getWorkingYears() {
            return workingYears;
        }
    }

    public static class Area {
        private int areaID;
        private String area;

        public int getAreaID() {
            return areaID;
        }

        public String getArea() {
            return area;
        }
    }

    public static class Salary {
        private int salaryID;
        private String text;
        /**
         * The bounds are ints held as given; nothing here checks that min does not exceed max, or
         * says whether max is inclusive.
         */
        private int min;
        private int max;

        public int getSalaryID() {
            return salaryID;
        }

        public String getText() {
            return text;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    public static class WorkingYear {
        private int workingYearsID;
        private String text;
        /**
         * Same int bounds as Salary, with no check between them.
         */
        private int min;
        private int max;

        public int getWorkingYearsID() {
            return workingYearsID;
        }

        public String getText() {
            return text;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
