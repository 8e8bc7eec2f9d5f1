/*
 * Lets callers reach the CookieStore that an object holds.
 */
package com.daltalix.common.entitle;

public interface HasCookieStore {

  CookieStore getCookieStore();
}
