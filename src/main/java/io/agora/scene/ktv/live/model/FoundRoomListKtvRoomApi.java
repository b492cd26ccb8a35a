/*
 * Asks for the users that a new room may invite. The request carries no fields, so only the path
 * from getApi says what is wanted. The reply nests three levels: FoundRoomListKtvRoomData holds
 * code, msg and data, data holds records, and each record is one user.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The users that a new room can invite (the same request as the app's KtvInviteCreateRoomListApi).
 */
public final class FoundRoomListKtvRoomApi implements IRequestApi {

    /**
     * The object has no parameters of its own, so every call made with this class asks for the
     * same list.
     */
    @Override
    public String getApi() {
        return "/appKtv/userInfo/foundRoomList";
    }

    /**
     * One page of users under data.records.
     */
    public static final class FoundRoomListKtvRoomData {
        private String code;
        private String msg;
        /**
         * May be null when the reply has no data object, and getData returns it without checking.
         */
        private DataBean data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        public static final class DataBean {
            /**
             * Kept in reply order. getRecords returns this same list, so a caller that changes it
             * changes what later callers see.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * A user: nickname, invitation code, avatar and its frame, call state (avStatus
             * "0"-"4"), online state (loginStatus "1"), VIP flag, whether it is picked (client only)
             * and whether it joined after an invitation (invitedJoinStatus).
             */
            public static class RecordsBean {
                private String nickName;
                private String invitationCode;
                private String headImg;
                private String avatarFrame;
                /**
                 * Kept as text, so the states "0" to "4" are compared as strings, not as numbers.
                 */
                private String avStatus;
                private String loginStatus;
                private String vip;
                /**
                 * Being a primitive, it reads false rather than null when nothing sets it.
                 */
                private boolean checked;
                private String invitedJoinStatus;

                public String getNickName() {
                    return nickName;
                }

                public String getInvitationCode() {
                    return invitationCode;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public String getAvatarFrame() {
                    return avatarFrame;
                }

                public String getAvStatus() {
                    return avStatus;
                }

                public String getLoginStatus() {
                    return loginStatus;
                }

                public String getVip() {
                    return vip;
                }

                public boolean getChecked() {
                    return checked;
                }

                public String getInvitedJoinStatus() {
                    return invitedJoinStatus;
                }
            }
        }
    }
}
