/*
 * Holds three suggestion lists: entries under all carry a raw query, and prefix and suffix entries
 * a query.
 */
package com.valmefen.library.chat.models

class AutoSearch {
    var all: List<All>? = null
    var prefix: List<Word>? = null
    var suffix: List<Word>? = null

    class All {
        var searchquery_raw: String? = null
    }

    class Word {
        var searchquery: String? = null
    }
}
