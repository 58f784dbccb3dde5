package com.valmefen.tour.mobile.main.util

/*
 * 업로드 매니저 request const code 지정
 */
open class UploadManagerRequestCodes (val reqCamera:Int, val reqSinglePick:Int, val permissionCamera:Int, val permissionExternalStorage:Int)
