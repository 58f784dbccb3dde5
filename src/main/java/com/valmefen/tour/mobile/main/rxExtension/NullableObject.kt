package com.valmefen.tour.mobile.main.rxExtension

/**
 * RxJava 에서 Null value 를 필요로 할 때 사용
 */
class NullableObject<T>(val value: T?)
