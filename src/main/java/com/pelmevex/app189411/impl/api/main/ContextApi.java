/*
 * Narrows AttachApi to an attached Context. getContext then returns it, which enables the ACache
 * readers and asset reading. getFromAssets reads a named asset as text into a single string.
 */
package com.pelmevex.app189411.impl.api.main;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelmevex.app189411.inter.api.main.IContextApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Context类空壳
 */

public class ContextApi<T extends ContextApi, C extends Context> extends AttachApi<T, C> implements IContextApi<T, C> {

    ContextApi(C c) {
        super(c);
    }

    @Override
    public T attach(@NonNull C c) {
        return (T) super.attach(c);
    }

    /**
     * 准备一个获取Context方法
     */
    @Override
    public Context getContext() {
        // Null after unAttach, since the attached object is cleared.
        return (Context) getAttach();
    }

    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    public String getFromAssets(String name) {
        String result = null;
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getApplicationContext().getResources().getAssets().open(name));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            result = "";
            // readLine strips line terminators, so lines are joined with no separator. For
            // example, "a\nb" becomes "ab".
            while ((line = bufReader.readLine()) != null)
                result += line;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing asset, gives null rather than a partial or empty
            // string.
            result = null;
        } finally {
            // Closing the BufferedReader also closes the wrapped reader and asset stream.
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
