/*
 * Empty ApiActivity subclass with its own self-type parameter A.
 */
package com.pelmevex.app189411.impl.main;

import com.pelmevex.app189411.impl.api.main.ActivityApi;

public class ApiActivity1<A extends ApiActivity1, B extends ActivityApi>
        extends ApiActivity<A, B> {
}
