/*
 * Maps organizations to a fixed set of organization kinds, by numeric code or by a four-letter
 * type code.
 */
package com.caltabex.pharmatool.business;

import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.OrganizationType;

public class OrganizationBusiness {


    public enum OrgTypeEnum {
        ALLORGS(-1),
        CONTRACTORS(3),
        DISTRIBUTORS(4) ,
        DOCTORS(0),
        HOSPITALS(1),
        PHARMACIES(2)
        ;

        private final int code;

        /**
         * Returns the constant with that numeric code: 3 gives CONTRACTORS. Any unknown code falls
         * back to DOCTORS.
         */
        public static OrgTypeEnum fromInt(int code) {
            OrgTypeEnum[] orgTypes = OrgTypeEnum.values();

            OrgTypeEnum result = DOCTORS;
            for (OrgTypeEnum ot : orgTypes) {
                if (ot.getCode() == code) {
                    result = ot;
                    break;
                }
            }
            return result;
        }

        /**
         * Loads the organization's OrganizationType row and maps its OrganizationTypeCode through
         * codeToEnum.
         */
        public static OrgTypeEnum orgToEnum(Organization organization) {
            OrganizationType oType =new OrganizationType() ;
            oType.loadByPrimaryKey(organization.FKOrganizationTypeID);
            String typeCode = oType.OrganizationTypeCode ;
            return orgTypeCodeToEnum(typeCode);
        }

        public static OrgTypeEnum orgTypeCodeToEnum(String orgTypeCode) {

            return OrganizationBusiness.codeToEnum(orgTypeCode);
        }

        OrgTypeEnum(int code){
            this.code = code;
        }
        public int getCode() {
            return  this.code;
        }

        /**
         * First four letters of the constant name, such as "DIST" for DISTRIBUTORS; codeToEnum
         * matches on the same prefix.
         */
        public String getTypeCode() {
            return name().substring(0,4);
        }
    }



    /**
     * Matches the code against each constant's four-letter prefix, ignoring case, so "phar" gives
     * PHARMACIES. A null or unknown code gives ALLORGS.
     */
    private static OrgTypeEnum codeToEnum(String typeCode) {

        OrganizationBusiness.OrgTypeEnum[] values = OrgTypeEnum.values();
        for (OrgTypeEnum ote : values) {
            if (ote.name().substring(0,4).equalsIgnoreCase(typeCode))
                return ote;
        }

        return OrgTypeEnum.ALLORGS;
    }


}
