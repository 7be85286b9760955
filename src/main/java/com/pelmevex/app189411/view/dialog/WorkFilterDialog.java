/*
 * Builds a filter dialog with four single-choice chip groups: category, area, salary and working
 * years. The view is inflated in the constructor, and initData fills the groups from the beans. A
 * preselection map marks chips whose text matches its values. Each FlowLayout's tag holds its
 * chosen label, which is null when nothing was selected at build time and "" after the user
 * unselects a chip. The yes button turns the non-empty tags into a map for listener.onFilter, or
 * calls onClear if none are set, so setFilterListener must be called before any button is clicked.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkFilterDialog extends Dialog implements View.OnClickListener {

    private View view;
    private FlowLayout categoryList;
    private FlowLayout salaryList;
    private FlowLayout yearList;
    private Context context;
    private FlowLayout areaList;
    /**
     * Passed to setCancelable in onCreate.
     */
    private boolean isCancelable;
    /**
     * Passed to setCanceledOnTouchOutside, so it controls cancelling by touching outside the
     * dialog.
     */
    private boolean isBackCancelable = true;
    private FilterListener listener;
    private List<WorkJobAddCategoryBean.Category> categoryData;
    private WorkJobAddConfigBean.DataBean configBean;
    private HashMap<String, String> defaultMap;

    /**
     * Inflating here rather than in onCreate lets initData fill the chip groups before the dialog
     * is shown.
     */
    public WorkFilterDialog(Context context, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.isCancelable = isCancelable;
        this.isBackCancelable = isBackCancelable;
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_work_filter, null, false);
        categoryList = view.findViewById(R.id.category_list);
        areaList = view.findViewById(R.id.area_list);
        salaryList = view.findViewById(R.id.salary_list);
        yearList = view.findViewById(R.id.year_list1);
        view.findViewById(R.id.tv_no).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);
        view.findViewById(R.id.empty_view).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }


    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }


    public void initData(List<WorkJobAddCategoryBean.Category> categoryData, WorkJobAddConfigBean.DataBean configBean, HashMap<String, String> map) {
        this.categoryData = categoryData;
        this.configBean = configBean;
        // A null map is replaced with an empty one, so the lookups in initFlow need no null check.
        defaultMap = map == null ? new HashMap<>() : map;
        initContents();
    }


    private void initContents() {
        // Category chips are rebuilt only for a non-empty list, whereas a non-null but empty
        // config list still clears its group.
        if (categoryData != null && !categoryData.isEmpty()) {
            List<String> tempList = new ArrayList<>();
            for (WorkJobAddCategoryBean.Category category : categoryData) {
                tempList.add(category.getCategoryName());
            }
            initFlow(tempList, categoryList);
        }
        if (configBean != null) {

            if (configBean.getArea() != null) {
                List<String> tempList = new ArrayList<>();
                for (WorkJobAddConfigBean.Area area : configBean.getArea()) {
                    tempList.add(area.getArea());
                }

                initFlow(tempList, areaList);
            }

            // 加载薪资
            if (configBean.getSalary() != null) {
                List<String> tempList = new ArrayList<>();
                for (WorkJobAddConfigBean.Salary salary : configBean.getSalary()) {
                    tempList.add(salary.getText());
                }

                initFlow(tempList, salaryList);
            }
            // 加载工作经验
            if (configBean.getWorkingYears() != null) {
                List<String> tempList = new ArrayList<>();
                for (WorkJobAddConfigBean.WorkingYear year : configBean.getWorkingYears()) {
                    tempList.add(year.getText());
                }

                initFlow(tempList, yearList);
            }

        }
    }

    private void initFlow(List<String> dataList, FlowLayout flowLayout) {
        if (flowLayout == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);
        if (flowLayout != null) {
            // Clearing the children and the tag makes a repeated initData rebuild the group
            // instead of appending chips, and drops the old selection.
            flowLayout.removeAllViews();
            flowLayout.setTag(null);
        }

        // The preselection key is chosen by layout id; any other id leaves select null, so no chip
        // starts selected.
        String select = null;
        if (flowLayout.getId() == R.id.category_list) {
            select = defaultMap.get("category");
        } else if (flowLayout.getId() == R.id.salary_list) {
            select = defaultMap.get("salary");
        } else if (flowLayout.getId() == R.id.area_list) {
            select = defaultMap.get("area");
        } else if (flowLayout.getId() == R.id.year_list1) {
            select = defaultMap.get("workYear");
        }

        for (int i = 0; i < dataList.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setPadding(28, 12, 28, 10);
            tv.setText(dataList.get(i));
            tv.setMaxEms(10);
            tv.setSingleLine();
            // The text must match exactly: with labels ["A", "B"] and a "salary" entry of "B",
            // only the second chip is selected and the tag becomes "B".
            tv.setSelected(dataList.get(i).equals(select));
            if (tv.isSelected()) flowLayout.setTag(tv.getText().toString());
            tv.setTextColor(context.getResources().getColor(tv.isSelected() ? R.color.white : R.color.txt_888));
            tv.setBackgroundResource(tv.isSelected() ? R.drawable.bg_btn_red_conner : R.drawable.bg_btn_grey_f4_conner);
            tv.setLayoutParams(params);
            flowLayout.addView(tv, params);
            // Tapping an unselected chip makes it the group's only selection, and tapping the
            // selected chip clears it.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!tv.isSelected()) {
                        flowLayout.setTag(tv.getText().toString());

                        // Every child is cast to TextView, so the layout must hold only the chips
                        // built here.
                        for (int j = 0, len = flowLayout.getChildCount(); j < len; j++) {
                            flowLayout.getChildAt(j).setSelected(false);
                            ((TextView) flowLayout.getChildAt(j)).setBackgroundResource(R.drawable.bg_btn_grey_f4_conner);
                            ((TextView) flowLayout.getChildAt(j)).setTextColor(context.getResources().getColor(R.color.txt_888));
                        }
                        tv.setSelected(true);
                        tv.setBackgroundResource(tv.isSelected() ? R.drawable.bg_btn_red_conner : R.drawable.bg_btn_grey_f4_conner);
                        tv.setTextColor(context.getResources().getColor(tv.isSelected() ? R.color.white : R.color.txt_888));
                    } else {
                        tv.setSelected(false);
                        tv.setBackgroundResource(R.drawable.bg_btn_grey_conner);
                        tv.setTextColor(context.getResources().getColor(R.color.txt_888));
                        // An empty tag, rather than null, still counts as no choice in onSubmit.
                        flowLayout.setTag("");
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isBackCancelable);
        Window window = getWindow();
        // Anchors the window at the bottom-right at full width, with height wrapping the content.
        window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        window.setWindowAnimations(R.style.main_right_animStyle);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    private void onSubmit() {
        // Null or empty tags are skipped, so the map holds only the groups with a choice.
        HashMap<String, String> resultMap = new HashMap<>();
        if (categoryList.getTag() != null && !TextUtils.isEmpty((String)categoryList.getTag())) {
            resultMap.put("category", (String) categoryList.getTag());
        }
        if (salaryList.getTag() != null && !TextUtils.isEmpty((String)salaryList.getTag())) {
            resultMap.put("salary", (String) salaryList.getTag());
        }

        if (yearList.getTag() != null && !TextUtils.isEmpty((String)yearList.getTag())) {
            resultMap.put("workYear", (String) yearList.getTag());
        }
        if (areaList.getTag() != null && !TextUtils.isEmpty((String)areaList.getTag())) {
            resultMap.put("area", (String) areaList.getTag());
        }

        // With nothing chosen, onClear is called instead of onFilter with an empty map.
        if (resultMap.isEmpty()) {
            listener.onClear();
        } else {
            listener.onFilter(resultMap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and the empty area dismiss without calling the listener, so the filter state
            // is left unchanged.
            case R.id.close:
            case R.id.empty_view:
                dismiss();
                break;
            // The no button resets the filter through onClear whatever chips are selected.
            case R.id.tv_no:
                listener.onClear();
                dismiss();
                break;
            case R.id.tv_yes:
                onSubmit();
                dismiss();
                break;
        }
    }

    /**
     * Receives either a clear or a map whose keys are "category", "salary", "workYear" and "area",
     * present only when chosen.
     */
    public interface FilterListener {
        void onClear();

        void onFilter(HashMap<String, String> map);
    }

}
