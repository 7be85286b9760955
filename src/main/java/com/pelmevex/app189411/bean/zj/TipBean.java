/*
 * Keeps two lists of tag strings, one for dragged tags and one for tags to add, and turns them
 * into SimpleTitleTip objects for the easytagdragview library. Ids are assigned so that the two
 * converted lists never share an id.
 */
package com.pelmevex.app189411.bean.zj;

import com.leo.easytagdragview.bean.SimpleTitleTip;
import com.leo.easytagdragview.bean.Tip;

import java.util.ArrayList;
import java.util.List;

public class TipBean {
    private List<String> dragData = new ArrayList<>(),addData = new ArrayList<>();
    private String temp;
    private SimpleTitleTip tip;

    public TipBean() {
    }

    public TipBean(List<String> dragData, List<String> addData){
        this();
        setDragData(dragData);
        setAddData(addData);
    }


    /**
     * Copies the contents into the internal list instead of keeping the caller's list, so later
     * changes to the argument don't show up here; a null argument makes addAll throw.
     */
    public void setDragData(List<String> dragData) {
        this.dragData.clear();
        this.dragData.addAll(dragData);
    }

    public void setAddData(List<String> addData) {
        this.addData.clear();
        this.addData.addAll(addData);
    }
    public void clear(){
        dragData.clear();
        addData.clear();
    }

    public List<Tip> getDragTips(){
        List<Tip> result = new ArrayList<>();
        for(int i=0;i<dragData.size();i++){
            // temp and tip are shared scratch fields overwritten on every pass; each returned
            // element is a new object.
            temp = dragData.get(i);
            tip = new SimpleTitleTip();
            tip.setTip(temp);
            tip.setId(i);
            result.add(tip);
        }
        return result;
    }

    public List<Tip> getAddTips(){
        List<Tip> result = new ArrayList<>();
        for(int i=0;i<addData.size();i++){
            temp = addData.get(i);
            tip = new SimpleTitleTip();
            tip.setTip(temp);
            // Ids continue after the drag list: with 3 drag tags and 2 add tags, drag ids are 0 to
            // 2 and add ids are 3 and 4.
            tip.setId(dragData.size()+i);
            result.add(tip);
        }
        return result;
    }

}
