/*
 * Marker interface bounding the login info types a login strategy accepts.
 */
package com.lc.third.login.base

interface ILoginInfo
