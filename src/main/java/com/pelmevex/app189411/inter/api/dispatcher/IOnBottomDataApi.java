/*
 * Single callback reporting an integer load-more data code to its implementer.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

public interface IOnBottomDataApi {

    void onBottomData(int loadMoreDataCode);
}
