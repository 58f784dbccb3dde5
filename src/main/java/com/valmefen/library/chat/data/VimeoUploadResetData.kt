/*
 * Reuses VimeoUploadData.Upload: an upload link, without a video id.
 */
package com.valmefen.library.chat.data

class VimeoUploadResetData {
    var upload: VimeoUploadData.Upload? = null
}
