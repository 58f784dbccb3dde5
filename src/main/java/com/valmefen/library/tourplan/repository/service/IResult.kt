package com.valmefen.library.tourplan.repository.service

/**
 * Repository Request Callback
 * 응답값을 받아 사용가능한 형태로 변환 콜백
 */
interface IResult<I : Any, O : Any> {
    /**
     * Receives the raw I; conversion to O happens separately in onConvertToObject.
     */
    fun onSuccess(result: I)

    fun onFail(e: Exception)

    fun onConvertToObject(source: I): O
}
