/*
 * Declares a single callback that receives an untyped object when something starts.
 */
package com.pelmevex.app189411.fragment.api;

public interface IStartDispatcher {
  void onStart(Object object);
}
