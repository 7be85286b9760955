/*
 * Resolves host names for OkHttp through the system resolver, reordering the results so IPv4
 * addresses come before IPv6 ones. A client that tries addresses in list order then reaches IPv4
 * first.
 */
package com.pelmevex.app189411.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> addresses = new ArrayList<>();
            // IPv4 地址排在前面
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 puts IPv4 first but reverses their resolver order, e.g.
                    // A1, A2 become A2, A1; IPv6 addresses keep their order.
                    addresses.add(0, address);
                } else {
                    addresses.add(address);
                }
            }
            return addresses;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
