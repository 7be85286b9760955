/*
 * Carries one int, zihao, set by the constructor and replaceable through its setter.
 */
package com.pelmevex.app189411.datas;

public class RefreshListData {
    private int zihao;

    public RefreshListData(int zihao) {
        this.zihao = zihao;
    }

    public int getZihao() {
        return zihao;
    }

    public void setZihao(int zihao) {
        this.zihao = zihao;
    }
}
