/*
 * Holds a parsed list of chat-script entries, each only a text, read by getters. There are reply
 * types here and no request class.
 */
package com.netease.nim.uikit.business.team.model;

import java.util.List;

/**
 * The chat scripts (台本) of a group, as ScriptTypeQuickAdapter and ScriptTypeTeamAdapter show them.
 * No code requests them, so only the reply types are held here.
 */
public final class ScriptTypeGroupApi {

    public static final class ScriptTypeGroupData {
        /**
         * Null when the reply has no data key.
         */
        private List<ScriptTypeGroupChildData> data;

        public List<ScriptTypeGroupChildData> getData() {
            return data;
        }

        public static class ScriptTypeGroupChildData {
            /**
             * Null when an entry has no content key.
             */
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
