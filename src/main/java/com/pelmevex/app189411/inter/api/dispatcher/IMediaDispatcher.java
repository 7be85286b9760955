/*
 * Callback contract for a MediaBean; IZbInfoDispatcher extends it directly.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.MediaBean;

public interface IMediaDispatcher {

    void onMedia(MediaBean mediaBean);
}
