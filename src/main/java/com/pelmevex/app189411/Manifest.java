/*
 * Holds the app's custom permission names as string constants, each prefixed with the package
 * name, in a nested class like the platform's own.
 */
package com.pelmevex.app189411;

public final class Manifest {
    public static final class permission {
         public static final String JPUSH_MESSAGE="com.pelmevex.app189411.permission.JPUSH_MESSAGE";
         public static final String MIPUSH_RECEIVE="com.pelmevex.app189411.permission.MIPUSH_RECEIVE";
         public static final String PROCESS_PUSH_MSG="com.pelmevex.app189411.permission.PROCESS_PUSH_MSG";
         public static final String PUSH_PROVIDER="com.pelmevex.app189411.permission.PUSH_PROVIDER";
         public static final String PUSH_WRITE_PROVIDER="com.pelmevex.app189411.permission.PUSH_WRITE_PROVIDER";
    }
}
