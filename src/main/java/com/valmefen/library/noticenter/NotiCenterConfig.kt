package com.valmefen.library.noticenter

/**
 * NoticeCenter 설정정보
 * @property appId 앱 구분값
 * @property pushConfig 푸시 알림 설정값
 * @property deviceId 전화기 고유 아이디
 * @property notificationChannelId 알림 채널 아이디 - 설정(알림)에서 푸시 아이디가 나타남
 * @property smallIconResName status bar 에 나타나는 앱 아이콘
 * @property largeIconResName 푸시가 왔을 때 좌측에 나타나는 아이콘
 * @property colorResName 푸시 아이콘 강조색
 * @property pushAgreeTitle 푸시설정 Dialog 제목
 * @property pushAgreeMsg 푸시설정 Dialog 메세지
 * @property appTitle 푸시 알림 설정 안내 제목 - 푸시설정 미동의시 SwitchPreference와 동의 다이얼로그 타이틀
 * @property notiCenterInterface 사이트별 푸시 후처리 인터페이스
 */
class NotiCenterConfig(
    val appId: String,
    val pushConfig: List<String>,
    val deviceId: String,
    val notificationChannelId: String,
    val smallIconResName: String,
    val largeIconResName: String,
    val colorResName: String,
    val pushAgreeTitle: String,
    val pushAgreeMsg: String,
    val pushAgreeToast: Boolean,
    val isDebug: Boolean,
    val appTitle: String,
    val notiCenterInterface: NotiCenterInterface?) {
    /**
     * Defaults are empty strings, an empty list and a null interface. build() checks nothing, so
     * any field left unset reaches NotiCenterConfig as "".
     */
    class Builder constructor() {
        var appId: String = ""
        var pushConfig: List<String> = mutableListOf()
        var deviceId: String = ""
        var notificationChannelId: String = ""
        var smallIconResName: String = ""
        var largeIconResName: String = ""
        var colorResName: String = ""
        var pushAgreeTitle: String = ""
        var pushAgreeMsg: String = ""
        var pushAgreeToast: Boolean = false // Dialog false, Toast true
        var isDebug: Boolean = false
        var appTitle: String = ""
        var notiCenterInterface: NotiCenterInterface? = null

        /**
         * This allows the lambda form, e.g. Builder { appId = "a"; isDebug = true }. The block
         * runs on the new builder before it is returned.
         */
        constructor(init: Builder.() -> Unit): this() {
            init()
        }

        fun appId(appId: String) = apply { this.appId = appId }
        fun pushConfig(pushConfig: List<String>) = apply { this.pushConfig = pushConfig }
        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }
        fun notificationChannelId(notificationChannelId: String) = apply { this.notificationChannelId = notificationChannelId }
        fun smallIconResName(smallIconResName: String) = apply { this.smallIconResName = smallIconResName }
        fun largeIconResName(largeIconResName: String) = apply { this.largeIconResName = largeIconResName }
        fun colorResName(colorResName: String) = apply { this.colorResName = colorResName }
        /**
         * The title, message and Toast flag are set together, so a caller cannot supply one
         * without the others.
         */
        fun pushAgreeForm(title: String, msg: String, isToast: Boolean) = apply {
            this.pushAgreeTitle= title
            this.pushAgreeMsg = msg
            this.pushAgreeToast = isToast
        }
        fun isDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }

        fun appTitle(appTitle: String) = apply { this.appTitle = appTitle }
        /**
         * This setter only accepts a non-null value, so clearing the interface means assigning the
         * property directly.
         */
        fun notiCenterInterface(notiCenterInterface: NotiCenterInterface) = apply { this.notiCenterInterface = notiCenterInterface }

        /**
         * Values are read from the builder once, at build time. Reassigning a builder field
         * afterwards does not change a config that was already built.
         */
        fun build() = NotiCenterConfig(this)
    }

    /**
     * Builder를 통한 생성자 호출 등록
     */
    private constructor(builder: Builder) : this(
        builder.appId, builder.pushConfig, builder.deviceId, builder.notificationChannelId,
        builder.smallIconResName, builder.largeIconResName, builder.colorResName,
        builder.pushAgreeTitle, builder.pushAgreeMsg, builder.pushAgreeToast,
        builder.isDebug, builder.appTitle, builder.notiCenterInterface
    )
}
