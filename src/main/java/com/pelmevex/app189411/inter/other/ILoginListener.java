/*
 * Login result callback carrying an integer result code and a token string.
 */
package com.pelmevex.app189411.inter.other;

public interface ILoginListener {

    void onLogin(int resultCode, String token);
}
