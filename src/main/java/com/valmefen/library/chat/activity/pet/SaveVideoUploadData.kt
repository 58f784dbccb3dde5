package com.valmefen.library.chat.activity.pet

/** A video upload that may be resumed: the file, its upload link and video id, when it was saved. */
class SaveVideoUploadData {
    var filePath: String? = null
    var uploadLink: String? = null
    var videoId: String? = null
    var saveTime: Long = 0

    val isValidData: Boolean
        get() = !filePath.isNullOrEmpty() && !uploadLink.isNullOrEmpty()
}
