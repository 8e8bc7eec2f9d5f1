/*
 * Keeps okhttp cookies in memory, grouped by request host, and loses them all when the process
 * ends. Every method is synchronized on the store, so calls from several network threads run one
 * at a time. get registers an empty list the first time a host is looked up, and add merges new
 * cookies into that host's list.
 */
package com.daltalix.common.entitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {

  /**
   * Key is HttpUrl.host(), so cookies for different ports or schemes on the same host share one
   * list.
   */
  private final HashMap<String,List<Cookie>> allCookies = new HashMap<>();

  @Override
  public synchronized void add(HttpUrl url, List<Cookie> cookie) {
    // A new cookie replaces every stored cookie with the same name. For example, stored [a=1, b=2]
    // plus incoming [b=3, c=4] gives [a=1, b=3, c=4]. Any exception is caught and printed, so add
    // never throws to its caller.
    try {
      List<Cookie> cookies = allCookies.get(url.host());
      List<Cookie> temp = new ArrayList<>();
      for (Cookie c1:cookie) {
        for (Cookie c2:cookies) {
          if (c1.name().equals(c2.name())) {
            temp.add(c2);
          }
        }
      }
      cookies.removeAll(temp);
      cookies.addAll(cookie);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns the stored list itself, not a copy, so changes the caller makes to it change the
   * store.
   */
  @Override public synchronized List<Cookie> get(HttpUrl url) {
    List<Cookie> list = allCookies.get(url.host());
    if (list == null) {
      list = new ArrayList<>();
      allCookies.put(url.host(), list);
    }
    return list;
  }

  /**
   * Builds a fresh list that concatenates every host's cookies, so changing the result leaves the
   * store as it is.
   */
  @Override
  public synchronized List<Cookie> getCookies() {
    List<Cookie> lst = new ArrayList<>();
    Iterator iterator = allCookies.keySet().iterator();
    while (iterator.hasNext()){
      lst.addAll(allCookies.get(iterator.next()));
    }
    return lst;
  }

  @Override
  public synchronized boolean remove(HttpUrl url, Cookie cookie) {
    List<Cookie> cookies = allCookies.get(url.host());
    if (cookie != null && cookies != null) {
      return cookies.remove(cookie);
    }
    return false;
  }

  @Override
  public synchronized boolean removeAll() {
    allCookies.clear();
    return true;
  }
}
