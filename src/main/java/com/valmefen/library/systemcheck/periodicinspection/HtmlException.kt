/*
 * Signals an intercepted response and carries the full HTML body it held.
 */
package com.valmefen.library.systemcheck.periodicinspection

import java.io.IOException

class HtmlException (val html:String): IOException() {
}
