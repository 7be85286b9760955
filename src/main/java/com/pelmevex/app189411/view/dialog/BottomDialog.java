/*
 * Builds a bottom-anchored list dialog of named Bean entries, with a cancel button and an empty
 * area that both just close it. The constructor inflates the layout and wires the list, and
 * onCreate later attaches that view and sets the window to full width at the bottom with an
 * animation style. A row tap hands its Bean to the OnClickListener and closes the dialog, while
 * setCheck chooses which entry the adapter draws in the highlight color.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

import java.util.List;

public class BottomDialog extends Dialog {
    private Context context;
    private boolean isCancelable;
    /**
     * Passed to setCanceledOnTouchOutside in onCreate, so it decides whether a tap outside the
     * window cancels the dialog; isCancelable is what goes to setCancelable.
     */
    private boolean isBackCancelable = true;
    private List<Bean> data;
    private View view;
    private OnClickListener listener;
    private Bean checkBean;

    public BottomDialog( Context context, boolean isCancelable, boolean isBackCancelable, List<Bean> data,  OnClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.isCancelable = isCancelable;
        this.isBackCancelable = isBackCancelable;
        this.data = data;
        this.listener = listener;
        // The view is inflated here, before onCreate, so its listeners and adapter are ready when
        // setContentView attaches it.
        this.view = LayoutInflater.from(this.context).inflate(R.layout.dialog_list, null, false);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        view.findViewById(R.id.empty_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView.setAdapter(new MyAdapter(this.data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With no listener a row tap does nothing, and the dialog stays open.
                if (BottomDialog.this.listener != null){
                    BottomDialog.this.listener.onClick(data.get(i));
                    dismiss();
                }
            }
        });
    }

    /**
     * Matched by name in getView, so codes are ignored and every row with the same name is
     * highlighted.
     */
    public void setCheck(Bean checkBean) {
        this.checkBean = checkBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isBackCancelable);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = win.getAttributes();
        // MATCH_PARENT width with bottom gravity makes the panel span the screen edge to edge,
        // while WRAP_CONTENT keeps its height to fit the list.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    public static class Bean{
        private String name;
        /**
         * Carried alongside the name for the listener; the dialog itself shows and compares only
         * the name.
         */
        private int code;

        public Bean() {
        }

        public Bean(String name, int code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    class MyAdapter extends BaseAdapter {
        private List<Bean> data;

        public MyAdapter(List<Bean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Bean getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position also serves as its id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on each call rather than reusing the view passed in.
            View v = LayoutInflater.from(context).inflate(R.layout.activity_work_company_item,viewGroup,false);
            TextView name = v.findViewById(R.id.company_name);
            name.setText(data.get(i).getName());
            // The default color is set on every row first, so only a row whose name matches is
            // switched to colorPrimary.
            name.setTextColor(context.getResources().getColor(R.color.tv_6));
            if (checkBean != null){
                if (data.get(i).getName().equals(checkBean.getName())){
                    name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }
            return v;
        }
    }

    public interface OnClickListener{
        void onClick(Bean data);
    }
}
