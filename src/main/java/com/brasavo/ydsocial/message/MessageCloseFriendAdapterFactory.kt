package com.brasavo.ydsocial.message

import com.brasavo.ydsocial.message.adapter.MessageCloseFriendItemAdapter

/**
 * A singleton function object that builds a new MessageCloseFriendItemAdapter on every invocation.
 */
internal object MessageCloseFriendAdapterFactory : () -> MessageCloseFriendItemAdapter {
    override fun invoke(): MessageCloseFriendItemAdapter {
        return MessageCloseFriendItemAdapter()
    }
}
