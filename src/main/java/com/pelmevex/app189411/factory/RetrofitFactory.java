/*
 * Builds Retrofit instances for the app's HTTP API. init() must store a base URL before the
 * no-argument getRetrofit() is used, and show() turns request logging on or off. The first
 * getRetrofit call fills one shared static builder: Gson with numeric adapters that also accept
 * numbers sent as JSON strings, a client copied from OkGo's with a header interceptor, the RxJava
 * call adapter, and scalar then Gson converters. Later calls only set the base URL on that builder
 * and build again.
 */
package com.pelmevex.app189411.factory;

import android.text.TextUtils;

import com.pelmevex.app189411.other.HeadInterceptor;
import com.pelmevex.app189411.other.HttpLoggingInterceptor;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {

    private static RetrofitFactory instance;
    private static Retrofit.Builder builder;

    /**
     * This flag is read only while the shared builder is first filled, so show() must be called
     * before the first getRetrofit to have any effect.
     */
    private static boolean log = false; // 切换
    /**
     * Stays null until init() is called; getRetrofit() passes it on and fails while it is null or
     * empty.
     */
    private static String url; // 网络配置

    /**
     * 获取实例
     */
    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public static void init(String url) {
        RetrofitFactory.url = url;
    }


    public static void show(boolean log) {
        RetrofitFactory.log = log;
    }

    public Retrofit getRetrofit() {
        return getRetrofit(url);
    }

    public Retrofit getRetrofit(String url) {
        // android.text.TextUtils treats null as empty, so a missing URL throws here instead of
        // reaching the builder.
        if (TextUtils.isEmpty(url))
            throw new IllegalStateException("请在调用getInstance之前先调用init");
        // The configuration below runs once per process; every later call reuses it and changes
        // only the base URL.
        if (builder == null) {
            builder = new Retrofit.Builder();
            GsonBuilder gsonBuilder = new GsonBuilder();
            TypeAdapter<Number> DOUBLE = new TypeAdapter<Number>() {
                @Override
                public Number read(JsonReader in) throws IOException {
                    // A JSON null is consumed and read as null instead of failing as a number.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Quoted numbers are parsed, and an empty string counts as "0": "" gives 0.0
                    // and "2.5" gives 2.5. Non-numeric text throws NumberFormatException.
                    if (in.peek() == JsonToken.STRING) {
                        String tmp = in.nextString();
                        if (TextUtils.isEmpty(tmp))
                            tmp = "0";
                        return Double.parseDouble(tmp);
                    }
                    return in.nextDouble();
                }

                @Override
                public void write(JsonWriter out, Number value) throws IOException {
                    out.value(value);
                }
            };
            TypeAdapter<Number> LONG = new TypeAdapter<Number>() {
                @Override
                public Number read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Same string handling for longs: "12" gives 12L, while "1.5" throws
                    // NumberFormatException because Long.parseLong takes only whole numbers.
                    if (in.peek() == JsonToken.STRING) {
                        String tmp = in.nextString();
                        if (TextUtils.isEmpty(tmp))
                            tmp = "0";
                        return Long.parseLong(tmp);
                    }
                    return in.nextLong();
                }

                @Override
                public void write(JsonWriter out, Number value) throws IOException {
                    out.value(value);
                }
            };
            TypeAdapter<Number> INT = new TypeAdapter<Number>() {
                @Override
                public Number read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Same string handling for ints: "7" gives 7, and a value outside the int
                    // range throws NumberFormatException.
                    if (in.peek() == JsonToken.STRING) {
                        String tmp = in.nextString();
                        if (TextUtils.isEmpty(tmp))
                            tmp = "0";
                        return Integer.parseInt(tmp);
                    }
                    return in.nextInt();
                }

                @Override
                public void write(JsonWriter out, Number value) throws IOException {
                    out.value(value);
                }
            };
            // Each factory covers both the primitive and the boxed type, so double and Double
            // fields both use the lenient adapter.
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, DOUBLE));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, LONG));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, INT));

            // Built on OkGo's client, so these requests take the same settings (e.g. the back-end
            // stand-in's redirect) as the rest of the app.
            OkHttpClient.Builder clientBuilder = OkGo.getInstance().getOkHttpClient().newBuilder();
            // newBuilder() copies OkGo's client settings, so the interceptors added here apply
            // only to Retrofit requests and leave OkGo's own client unchanged.
            clientBuilder.addInterceptor(new HeadInterceptor());
            if (log)
                clientBuilder.addInterceptor(new HttpLoggingInterceptor());
            // Retrofit tries converters in the order they are added, so String and primitive
            // bodies go to the scalars converter before Gson sees them.
            builder.baseUrl(url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                    .client(clientBuilder.build());

        }
        // The base URL is set again on every call, so getRetrofit(otherUrl) targets that URL.
        // Because the builder is shared, that URL stays set until the next call.
        return builder.baseUrl(url).build();
    }
}
