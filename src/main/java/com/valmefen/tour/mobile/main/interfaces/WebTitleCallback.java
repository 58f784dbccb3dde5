/*
 * Hands a page title to whatever shows it, one call per title.
 */
package com.valmefen.tour.mobile.main.interfaces;

public interface WebTitleCallback {
    void setWebTitle(String title);
}
