package com.brasavo.ydsocial.ui

/**
 * The platform chat rules ("《平台聊天规范》" in the call sheet and the chat screens) are the chat
 * guidelines page that WebViewPicture1Activity shows.
 */
typealias WebViewPicture3Activity = WebViewPicture1Activity
