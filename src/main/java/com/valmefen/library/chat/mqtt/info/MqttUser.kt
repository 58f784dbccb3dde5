/*
 * Plain holder of user fields, all nullable and null at first; MqttUserInfo extends it, and its
 * appInfo setter writes appId here.
 */
package com.valmefen.library.chat.mqtt.info

/** The chat user as the managers see it. */
open class MqttUser {
    var appId: String? = null
    var appVersion: String? = null
    var memNo: String? = null
    var appDomain: String? = null
    var siteId: String? = null
    var devId: String? = null
    var userId: String? = null
    var userName: String? = null
    var userHp: String? = null
    var memGrade: String? = null
    var memSex: String? = null
    var memBirth: String? = null
    var appPkg: String? = null
    var online: Boolean? = null
}
