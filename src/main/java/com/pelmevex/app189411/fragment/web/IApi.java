/*
 * Empty generic marker interface that IInitViewApi extends.
 */
package com.pelmevex.app189411.fragment.web;

public interface IApi<T> {
}
