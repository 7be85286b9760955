/*
 * Exposes a builder object of type B.
 */
package com.pelmevex.app189411.inter.api.other;

public interface IBuilderApi<B> {

    B getBuilder();
}
