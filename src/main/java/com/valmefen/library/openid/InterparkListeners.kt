/*
 * Callback contracts for the openid library. They cover plain API results, the steps of an
 * app-to-app login from token lookup to member choice, whether that login is enabled, and the
 * outcome of choosing a member.
 */
package com.valmefen.library.openid

import com.valmefen.library.openid.token.model.OpenIdMember

interface InterparkAPIListener {
    fun onSuccess(resultMap: Map<String, String>?, resultString: String?)
    fun onFailed(errCode: Int)
}

interface InterparkAppToAppLoginListener {
    fun disableAppToAppLogin()
    fun notFoundToken()
    fun getMemberInfo(memberList: ArrayList<OpenIdMember>)
    fun notFoundMemberInfo()
    fun cancelAppToAppLogin()
    fun onLoading()
    fun onFailed(errCode: Int)
    fun onSuccess(resultMap: Map<String, String>?, resultString: String?)
}

interface InterparkAppToAppLoginEnableListener {
    fun onError()
    fun onDisable()
    fun onEnable()
    fun permissionDenied()
}

interface InterparkSelectMemberListener {
    fun onNotSelect()
    fun onSelect(member: OpenIdMember)
}
