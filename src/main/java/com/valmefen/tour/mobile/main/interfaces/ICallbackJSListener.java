package com.valmefen.tour.mobile.main.interfaces;

/**
 * Holds a script for a web view until the page can run it.
 */
public interface ICallbackJSListener {
    void invokeScript();

    void onBindScriptStr(String script);
}
