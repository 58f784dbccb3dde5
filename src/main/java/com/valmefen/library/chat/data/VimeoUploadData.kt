/*
 * Holds a video id and the upload link nested under upload.
 */
package com.valmefen.library.chat.data

class VimeoUploadData {
    var upload: Upload? = null
    var videoId: String? = null

    class Upload {
        var uploadLink: String? = null
    }
}
