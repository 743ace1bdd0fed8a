/*
 * Lists the entries of a call screen's left menu, each pairing a numeric code with a string
 * resource and an icon resource. getEnumByCode finds a constant by scanning values() in
 * declaration order. convert returns the code, so EnumUtil works with these same numbers.
 */
package com.caltabex.pharmatool.enums;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.EnumUtil;

import java.io.Serializable;

public enum CallLeftMenuEnum implements EnumUtil.EnumConverter, Serializable {
    ProductDetailing(0, R.string.productTV, R.drawable.product),
    Giveaways(2, R.string.Giveaways, R.drawable.giveways_black),
    Signature(4, R.string.Signature, R.drawable.signature_black),
    StockRecording(6, R.string.StockRecording, R.drawable.objective_black),
    Return(8, R.string.Return, R.drawable.giveways_black),
    Invoice(10, R.string.Invoice, R.drawable.signature_black),
    Order(12, R.string.Order, R.drawable.signature_black),
    Receipt(14, R.string.Receipt, R.drawable.signature_black),
    Events(16, R.string.events, R.drawable.events_black),
    Surveys(18, R.string.Surveys, R.drawable.surveys_black),
    /**
     * Codes mostly step by two from 0 to 24; SurveysForAccount (101) and VisitDetails (100) sit
     * outside that run.
     */
    SurveysForAccount(101, R.string.SurveysForAccount, R.drawable.surveys_black),
    Comments(20, R.string.CustomerComm, R.drawable.comments_black),
    Objectives(22,R.string.CustomerObje, R.drawable.objective_black),
    Request(24, R.string.CustomerReq, R.drawable.customer_req),
    VisitDetails(100, R.string.details, R.drawable.info);
    public final int code;

    public final int str;
    public final int icon;

    private CallLeftMenuEnum(int code, int str, int icon) {
        this.code = code;
        this.str = str;
        this.icon = icon;
    }


    public static CallLeftMenuEnum getEnumByCode(int code) {
        for (CallLeftMenuEnum e : values()) {
            if (e.code == code)
                return e;
        }

        // Any unmatched code, for example 1 or 26, falls back to VisitDetails rather than null.
        return CallLeftMenuEnum.VisitDetails;
    }

    @Override
    public int convert() {
        return code;
    }
}
