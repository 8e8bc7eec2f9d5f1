/*
 * Contract for storing okhttp cookies per HttpUrl: add them, look them up by URL or all at once,
 * and remove one or all.
 */
package com.daltalix.common.entitle;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void add(HttpUrl uri, List<Cookie> cookies);

    List<Cookie> get(HttpUrl uri);

    List<Cookie> getCookies();

    boolean remove(HttpUrl uri, Cookie cookie);

    boolean removeAll();
}
