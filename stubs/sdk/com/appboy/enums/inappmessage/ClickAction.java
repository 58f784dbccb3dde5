/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.enums.inappmessage;

public enum ClickAction { NEWS_FEED, URI, NONE }
