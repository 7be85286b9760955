/*
 * Holds the category tree for a picker, three levels deep: DataBean, then ChildrenBeanX, then
 * ChildrenBean. Each level implements IPickerViewData and returns its name from getPickerViewText,
 * so the picker shows names, while only the leaf level carries an id.
 */
package com.pelmevex.app189411.beans;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The three-level supply-and-demand category tree shown in the category picker.
 */
public class PushcateBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {
        private String name;
        private List<ChildrenBeanX> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class ChildrenBeanX implements IPickerViewData {
            private String name;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class ChildrenBean implements IPickerViewData {
                /**
                 * The id exists only on this third level, so a picker choice yields an id only
                 * once a leaf is picked; the upper two levels are identified by name alone.
                 */
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
