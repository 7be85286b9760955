/*
 * Routes photo page responses. Photo data goes to initPhoto, content extra info data to
 * initContent, and the comment bean, whole, to CommentData. Other responses are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.PhotoBean;
import com.pelmevex.app189411.mvp.view.IPhotoV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class PhotoPresenter extends BasePresenter<IPhotoV> {
    public PhotoPresenter(IPhotoV iNewDbV) {
        super(iNewDbV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof PhotoBean){
               getView().initPhoto(((PhotoBean) o).getData());
        }else if(o instanceof ContentExtraInfoBean){
               // Only the data payload of the extra info is passed, unlike the comment branch,
               // which hands over the full bean.
               getView().initContent(((ContentExtraInfoBean) o).getData());
        }else if(o instanceof CommentBean){
            getView().CommentData((CommentBean)o);
        }
    }
}
