/*
 * Holds the two parts of an API address that Gson fills from a decoded response, which
 * WBYGetUrlUtils joins as pact_url followed by domain_url.
 */
package com.velrovan.screen.url;

public class WBYGetUrlEntity {

    //协议头
    private String pact_url;
    //主域名
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }
}
