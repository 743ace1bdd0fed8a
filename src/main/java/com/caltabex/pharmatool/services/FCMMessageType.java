package com.caltabex.pharmatool.services;

public enum FCMMessageType {
    APPROVE_EXPENSE(1),
    REJECT_EXPENSE(2),
    APPROVE_CALL(3),
    REJECT_CALL(4),
    APPROVE_CALLPLAN(5),
    REJECT_CALLPLAN(6),
    APPROVE_NFA(7),
    REJECT_NFA(8),
    GENERAL(-1),
    CANCEL_NFA(9),
    CANCEL_Call(10),
    CANCEL_Expense(11),
    Send_Message(12);

    private final int code;

    FCMMessageType(int code) {
        this.code = code;
    }

    public static int getCode(FCMMessageType fcmMessageType) {
        switch (fcmMessageType) {
            case APPROVE_EXPENSE:
                return 1;
            case REJECT_EXPENSE:
                return 2;
            case APPROVE_CALL:
                return 3;
            case REJECT_CALL:
                return 4;
            case APPROVE_CALLPLAN:
                return 5;
            case REJECT_CALLPLAN:
                return 6;
            case APPROVE_NFA:
                return 7;
            case REJECT_NFA:
                return 8;
            case CANCEL_NFA:
                return 9;
            case CANCEL_Call:
                return 10;
            case CANCEL_Expense:
                return 11;
            case Send_Message:
                return 12;
            default:
                return -1;
        }
    }

    public static FCMMessageType getCode(int code) {
        switch (code) {
            case 1:
                return APPROVE_EXPENSE;
            case 2:
                return REJECT_EXPENSE;
            case 3:
                return APPROVE_CALL;
            case 4:
                return REJECT_CALL;
            case 5:
                return APPROVE_CALLPLAN;
            case 6:
                return REJECT_CALLPLAN;
            case 7:
                return APPROVE_NFA;
            case 8:
                return REJECT_NFA;
            case 9:
                return CANCEL_NFA;
            case 10:
                return CANCEL_Call;
            case 11:
                return CANCEL_Expense;
            case 12:
                return Send_Message;
            default:
                return GENERAL;
        }
    }
}
