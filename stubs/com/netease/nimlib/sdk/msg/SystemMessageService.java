// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemMessageService {
    /** The logged-in account's system messages, newest first. */
    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        NimStore store = NimStore.get();
        if (store.account == null) {
            return new ArrayList<>();
        }
        List<SystemMessage> list = new ArrayList<>(store.box(store.account).systemMessages);
        Collections.reverse(list);
        return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
    }
}
