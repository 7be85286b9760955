/*
 * Callback contract delivering an ImagesDetailBean to its implementer via onImagesDetail.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.ImagesDetailBean;

public interface IImagesDetailDispatcher {

    void onImagesDetail(ImagesDetailBean imagesDetailBean);
}
