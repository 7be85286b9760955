package com.pelmevex.app189411.inter.api.other;

public class IGsonDecodeApi$<T extends IGsonDecodeApi, EI, DI, DP> //NOSONAR
        implements IDecodeApi<T, EI, String, DI, DP> {//NOSONAR

    // Forwards encode to the given gson api
    public static Object encode(IGsonDecodeApi api, Object o) {
        // Passes o straight to the api, and the result is typed as Object rather than String.
        return api.encode(o);
    }

    @Override//NOSONAR
    public String encode(EI ei) {
        return null;
    }

    @Override//NOSONAR
    public <R> R decode(DI d, DP tag) {
        return null;
    }
}
