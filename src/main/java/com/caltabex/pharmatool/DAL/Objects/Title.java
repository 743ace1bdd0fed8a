/*
 * Maps a title row keyed by TitleID, with a flag for field trainer titles.
 */
package com.caltabex.pharmatool.DAL.Objects;

public class Title extends EntObject {

	@PK
	@DBName(dbname = "TitleID")
	public Integer TitleID;

	@DBName(dbname = "IsFieldTrainer")
	public Boolean IsFieldTrainer;

}
