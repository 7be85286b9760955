package com.pelmevex.app189411.bean.type;

/**
 * Key with a fallback value, used when formatting text.
 */
public class KVBean<K, V> {
    private K key;
    private V value;

    public KVBean(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
