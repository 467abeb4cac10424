/*
 * Resolves host names for OkHttp through the system resolver. It returns every address, with IPv4
 * ones placed ahead of IPv6, so connections try IPv4 first.
 */
package com.college.examination.phone.base.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class DnsApi implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        } else {
            try {
                List<InetAddress> inetAddressList = new ArrayList<>();
                for (InetAddress address : InetAddress.getAllByName(hostname)) {
                    if (address instanceof Inet4Address) {
                        // Inserting at the front reverses the order of the IPv4 addresses among
                        // themselves: [v4a, v6, v4b] becomes [v4b, v4a, v6].
                        inetAddressList.add(0, address);
                    } else {
                        inetAddressList.add(address);
                    }
                }
                return inetAddressList;
            } catch (NullPointerException e) {
                // A NullPointerException from the system lookup is reported as an
                // UnknownHostException with the original as its cause, so callers only see the
                // exception type Dns declares.
                UnknownHostException unknownHostException =
                        new UnknownHostException("Broken system behaviour");
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }
    }
}
