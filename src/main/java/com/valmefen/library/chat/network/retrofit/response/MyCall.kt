package com.valmefen.library.chat.network.retrofit.response

import retrofit2.Call

/** The call type the chat services return; HandlingCallBack runs it. */
interface MyCall<T> : Call<T>
