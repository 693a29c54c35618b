/*
 * ILoginInfo type passed to WXLogin.login; it carries no data of its own.
 */
package com.lc.third.login.wx

import com.lc.third.login.base.ILoginInfo

class WXLoginInfoImp : ILoginInfo
