package com.pelmevex.app189411.inter.api.service;

import android.app.Service;

import com.pelmevex.app189411.inter.api.main.IBindApi;

/**
 * Service Api
 */

public interface IServiceApi<T extends IServiceApi, S extends Service>
        extends IBindApi<T, S>{

}
