/*
 * Empty class: no fields or methods, so every instance is interchangeable.
 */
package com.pelmevex.app189411.event;

public class FinSplashActivityEvent {
}
