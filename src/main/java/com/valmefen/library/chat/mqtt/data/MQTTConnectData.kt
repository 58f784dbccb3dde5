package com.valmefen.library.chat.mqtt.data

/** Who connects; sent whole (as JSON) as the MQTT user name. A user with a site id is a non-member. */
class MQTTConnectData(
    val device_id: String?,
    val mem_no: String?,
    val user_tp: String?,
    val user_id: String?,
    val user_nm: String?,
    val user_hp: String?,
    val mem_grade: String?,
    val app_id: String?,
    val os: String?,
    val app_version: String?,
    val category: String?,
    val mem_sex: String?,
    val age: String?,
    val site_id: String?,
    val app_pkg: String?,
    val online: Boolean,
    val is_test: Boolean,
    val app_domain: String?
) {
    val is_user: Boolean = site_id.isNullOrEmpty()
}
