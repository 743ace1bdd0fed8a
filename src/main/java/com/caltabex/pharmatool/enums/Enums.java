/*
 * Groups related int constants in annotation types with SOURCE retention, so the annotations are
 * dropped at compile time and only the constant values are used. getProductMode maps a product
 * mode number to its string resource.
 */
package com.caltabex.pharmatool.enums;

import com.caltabex.pharmatool.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Enums {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductMode {
        int Normal = 0;
        /**
         * The numbering does not follow the declaration order: Batches is 1 and Serials is 2.
         */
        int Serials = 2;
        int Batches = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DirectionType{
        int toCustomer = 0;
        int toWarehouse =1;
        int fromWarehouse = 2;
        int fromCustomer = 3;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrgOperationTypeEnum{
        int Invoice = 10;

    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface CashOrCredit{
        int Cash=0;
        int Credit=1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductModeString{
        /**
         * These hold string resource ids rather than mode numbers; getProductMode converts from
         * the ProductMode numbers to these ids.
         */
        int Normal = R.string.Normal;
        int Serials = R.string.Serials;
        int Batches = R.string.Batches;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface InvoiceTypeEnum{
        int Normal=1;
        int Order=3;
    }



    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethod {
        int Cash = 1;
        int Check = 2;
        int CreditCard=3;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionType {
        int Invoice = 1;
        int Return = 2;
        int Order = 3;
        int Receipt = 4;
        int StockRecording = 5;
    }

    public static int getProductMode(Integer productMode) {
        // The Integer is unboxed for the switch, so a null productMode throws
        // NullPointerException.
        switch (productMode){
            case Enums.ProductMode.Batches:
                return R.string.Batches;
            case Enums.ProductMode.Normal:
                return R.string.Normal;
            default:
                // The default branch covers Serials (2) and any other value, so 7 also yields
                // R.string.Serials.
                return R.string.Serials;
        }
    }
}
