/*
 * Button kinds passed to the default and my-page header listeners.
 */
package com.valmefen.library.ui.config;

public class HeaderConfig {
    public enum DefaultHeader { BACK, HOME, CLOSE, SEARCH, LEFT_TEXT, RIGHT_TEXT, NONE }

    public enum MyPageHeader { PUSH, SETTING, BACK }
}
