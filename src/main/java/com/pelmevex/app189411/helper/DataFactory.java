/*
 * Keeps one lazily created DataFactory per process that owns a SingleDataStoredImplApi obtained
 * from ClassBindUtil. switchDefault is called on it once, at construction, and callers reach the
 * store through getInstance().getApi().
 */
package com.pelmevex.app189411.helper;

import com.pelmevex.app189411.impl.api.other.SingleDataStoredImplApi;
import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.util.ClassBindUtil;

public class DataFactory<T extends DataFactory> extends ThisApi<T> {
    private static volatile DataFactory instance;
    private SingleDataStoredImplApi api = ClassBindUtil.getApi(SingleDataStoredImplApi.class);
    public static DataFactory getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance is published.
        if (instance == null) {
            synchronized (DataFactory.class) {
                if (instance == null) {
                    instance = new DataFactory();
                }
            }
        }
        return instance;
    }
    private DataFactory(){
        api.switchDefault();
    }

    public SingleDataStoredImplApi getApi() {
        return api;
    }
}
