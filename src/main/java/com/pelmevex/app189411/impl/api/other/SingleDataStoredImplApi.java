package com.pelmevex.app189411.impl.api.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.leo.corelibrary.impl.ParameterizedTypeImpl;
import com.leo.corelibrary.inter.api.ISingleDataStoredApi;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Key/value store kept in SharedPreferences, one preferences file per table. Text is stored as
 * it is, any other value as its Gson JSON; reading back as a class parses that JSON. Use bind
 * before anything else; the store starts on the default table.
 */
public class SingleDataStoredImplApi implements ISingleDataStoredApi<SingleDataStoredImplApi> {

    private static final String DEFAULT_TABLE = "SingleDataStored";

    private final Gson gson = new Gson();
    private Context context;
    private String table = DEFAULT_TABLE;

    @Override
    public SingleDataStoredImplApi bind(@NonNull Context context) {
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        return this;
    }

    public SingleDataStoredImplApi switchDefault() {
        table = DEFAULT_TABLE;
        return this;
    }

    /**
     * Later reads and writes go to the table called name.
     */
    public SingleDataStoredImplApi switchTable(String name) {
        table = DEFAULT_TABLE + "_" + name;
        return this;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    @Override
    public SingleDataStoredImplApi saveData(String key, Object data) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (data == null) {
            editor.remove(key);
        } else {
            editor.putString(key, data instanceof String ? (String) data : gson.toJson(data));
        }
        editor.apply();
        return this;
    }

    public String getString(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * A list of texts stored under key, or null.
     */
    public List<String> getStringData(String key) {
        return getBeanData(key, List.class, String.class);
    }

    public <B> B getBean(String key, Class<B> clz) {
        if (clz == String.class) {
            return clz.cast(getString(key));
        }
        return fromJson(getString(key), clz);
    }

    @Override
    public <B> B getBeanData(String key, Class<?> rawType, Class<?>... typeArguments) {
        Type type = typeArguments == null || typeArguments.length == 0
                ? rawType : ParameterizedTypeImpl.get(rawType, typeArguments);
        return fromJson(getString(key), type);
    }

    private <B> B fromJson(String json, Type type) {
        if (json == null || type == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
