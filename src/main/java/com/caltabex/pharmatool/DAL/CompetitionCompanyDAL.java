/*
 * Fetches a competition company by primary key into a newly created entity and returns that
 * instance.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.CompetitionCompany;

public class CompetitionCompanyDAL {

    public static CompetitionCompany getCompetitionCompanyById(Integer id){
        CompetitionCompany competitionCompany = new CompetitionCompany();
        competitionCompany.loadByPrimaryKey(id);
        return competitionCompany;
    }

}
