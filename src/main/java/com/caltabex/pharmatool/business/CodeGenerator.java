/*
 * Builds document numbers from a comma-separated schema of tokens, where each token adds literal
 * text, a zero-padded next sequence number, or a code looked up for the current employee.
 * generateCode does the work: it first sets employeeID to the signed-in user's id from
 * SystemUserDAL, then walks the tokens in order and calls the lookup helpers, which all read that
 * shared field. SchemaParts holds the token texts matched against the schema, and
 * TransactionSchema picks which configured schema string in MyApplication.setting to use for each
 * transaction kind.
 */
package com.caltabex.pharmatool.business;

import com.caltabex.pharmatool.DAL.EmployeeLogDAL;
import com.caltabex.pharmatool.DAL.EmployeeProfileDAL;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.util.DateUtil;

public class CodeGenerator {
    /**
     * Employee whose codes the lookup helpers read; setEmployeeID sets it, but every generateCode
     * call overwrites it before any lookup runs.
     */
    Integer employeeID;

    public  void setEmployeeID(Integer employeeID) {
        this.employeeID = employeeID;
    }

    /**
     * Example: schema "String:INV,EmployeeCode,CodeLength:5" with lastnumber 41 and incNumber true
     * gives "INV" + the employee's code + "00042". A null lastnumber counts as 0, so the first
     * number is 1.
     */
    public String generateCode(String schema, Integer lastnumber, boolean incNumber) {
        if (lastnumber == null)
            lastnumber = 0;
        employeeID = SystemUserDAL.getEmployeeID();

        String sCode = "";
        // Tokens are not trimmed before the exact-match branches below, so a token written with a
        // space after the comma, such as " TeamCode", matches none of them and adds nothing.
        String[] schemaArr = schema.split(","); //spliting by comma
        for (int i = 0; i < schemaArr.length; i++) {
            // The number token is used only when incNumber is true; otherwise "CodeLength:N"
            // matches no other branch and contributes nothing.
            if (incNumber && schemaArr[i].contains(CodeGenerator.SchemaParts.CodeLength.getValue())) {
                String[] lengthParts = schemaArr[i].trim().split(":");

                String a = String.valueOf(lastnumber + 1); //converting integer to string
                int len = Integer.parseInt(lengthParts[1].trim());  //conveting string to int
                // A number too wide for its width makes the whole code null: CodeLength:3 with
                // lastnumber 999 gives "1000", four digits, so null is returned.
                if (a.length() > len) {
                    return null;
                }
                if (len >= 0)
                    sCode += formulateNumber(len, a);
            } else if (schemaArr[i].equals(CodeGenerator.SchemaParts.SalesRep.getValue())) {
                sCode += getSalesRepCode();
            } else if (schemaArr[i].contains(CodeGenerator.SchemaParts.String.getValue())) {
                // Takes the text after the first colon, so "String:INV" adds "INV"; any text after
                // a second colon is dropped.
                String a = schemaArr[i].trim().split(":")[1];
                sCode += a;
            } else if (schemaArr[i].equals(CodeGenerator.SchemaParts.TeamCode.getValue())) {
                sCode += getTeamCode();
            }else if (schemaArr[i].equals(CodeGenerator.SchemaParts.ProfileCode.getValue())){
                sCode += getProfileCode();
            }
        }
        return sCode.trim();
    }

    /**
     * Profile code of the current employee profile for employeeID, used for the ProfileCode token.
     */
    private String getProfileCode() {
        return EmployeeProfileDAL.getCurrentEmployeeProfile(employeeID).ProfileCode;
    }


    /**
     * Loads the Employee row whose primary key is employeeID and returns its EmployeeCode, used
     * for the EmployeeCode token.
     */
    public String getSalesRepCode() {
        Employee employee = new Employee();
        employee = (Employee) employee.loadByPrimaryKey2(employeeID);
        return employee.EmployeeCode;
    }

    /**
     * Team code of the team employeeID belongs to on the current date, as reported by
     * EmployeeLogDAL.
     */
    public String getTeamCode() {
        return EmployeeLogDAL.getEmployeeTeam(String.valueOf(employeeID),
                DateUtil.getCurrentDate()).TeamCode;
    }

    /**
     * Left-pads with zeros up to len characters: len 5 and "42" give "00042". When numc is already
     * len or longer, need is zero or negative and numc comes back unchanged.
     */
    public String formulateNumber(int len, String numc) {
        int need = len - numc.length();

        String prefix = "";
        for (int i = 0; i < need; i++) {
            prefix += "0";

        }
        prefix = prefix + numc;

        return prefix;
    }

    /**
     * Token texts recognised in a schema. SalesRep matches the text "EmployeeCode", and BranchCode
     * and GeoCode have no branch in generateCode, so they add nothing.
     */
    public enum SchemaParts {
        BranchCode("BranchCode"), TeamCode("TeamCode"), GeoCode("GeoCode"), SalesRep("EmployeeCode"), CodeLength("CodeLength"), String("String"),ProfileCode("ProfileCode");
        String val;

        SchemaParts(String val) {
            this.val = val;
        }

        String getValue() {
            return val;
        }
    }


    public enum TransactionSchema {
        InvoiceSchema, OrderSchema, ReceiptSchema, ReturnSchema;
        /**
         * Returns the number scheme configured for the given transaction kind. Any exception while
         * reading the settings, for example when MyApplication.setting is not loaded, is printed
         * and yields an empty string.
         */
        public static String getValue(TransactionSchema transactionSchema) {
            String input = "";
            try {
                switch (transactionSchema) {
                    case InvoiceSchema:
                        input =  MyApplication.setting.InvoiceNumberScheme;
                        break;
                    case OrderSchema:
                        return MyApplication.setting.OrderNumberScheme;
                    case ReturnSchema:
                        return MyApplication.setting.ReturnNumberScheme;
                    case ReceiptSchema:
                        return MyApplication.setting.ReceiptNumberScheme;
                    default:
                        return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            return input;
        }


    }


}
