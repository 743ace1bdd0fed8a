/*
 * Maps one survey row and builds Android views that present its header. createSurveyContainner
 * makes an empty vertical card, and createTitle builds a vertical block holding the title, an
 * optional description and an optional date range. Both only read fields and return unattached
 * views that the caller adds to a layout. getDurationText turns ActivationDate and ExpiryDate into
 * the range text.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ColorHelper;
import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Date;

public class Survey extends EntObject implements Serializable {

	private static final long serialVersionUID = -9074380460192032495L;

	@DBName(dbname = "SurveyID")
	@PK
	public Integer SurveyID ;
	
	@DBName(dbname = "SurveyTitle")
	public String SurveyTitle ;
	
	@DBName(dbname = "Description")
	public String Description ;
	
	@DBName(dbname = "ScoringMethod")
	public Integer ScoringMethod ;
	
	@DBName(dbname = "SurveyType")
	public Integer SurveyType ;
	
	@DBName(dbname = "ActivationDate")
	public Date ActivationDate ;
	
	@DBName(dbname = "ExpiryDate")
	public Date ExpiryDate ;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID ;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	
	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID ;
	
	@DBName(dbname = "DateModified")
	public Date DateModified ;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;

	@Override
	public String getTableName() {
		return "Survey";
	}

	/**
	 * Full width, with height wrapping the content; the 13 bottom margin and the 10 padding are
	 * pixels, since setMargins and setPadding take pixels. The margin takes effect only once the
	 * caller adds the view to a LinearLayout parent.
	 */
	public LinearLayout createSurveyContainner( Activity activity ) {
		LinearLayout v = new LinearLayout( activity );
		v.setBackground( activity.getResources().getDrawable(R.drawable.edittextshape_midgray) );
		LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		linear_params.setMargins( 0, 0, 0 ,13 );
		v.setPadding( 10, 10, 10 , 10 );
		v.setLayoutParams( linear_params );
		v.setOrientation( LinearLayout.VERTICAL );
		return v ;
	}

	public View createTitle( Activity activity ) {
		LinearLayout headLinearLayout = new LinearLayout( activity );

		LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
		linear_params.setMargins( 0, 0, 0 ,13 );
		headLinearLayout.setLayoutParams( linear_params );
		headLinearLayout.setOrientation( LinearLayout.VERTICAL );

		TextView survey_title = new TextView( activity );
		survey_title.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
		// MessageFormat renders a null SurveyTitle as the text "null", so the title line is always
		// present; setTextSize(24) is in scaled pixels.
		survey_title.setText( MessageFormat.format( "{0}" , this.SurveyTitle) );
		survey_title.setTypeface( Typeface.DEFAULT_BOLD );
		survey_title.setTextSize( 24 );
		survey_title.setTextColor( ColorHelper.getColor( R.color.royalblue ));
		// Keeps the existing left, top and right padding and sets only the bottom to 10 px,
		// leaving a gap before the next line; the description and duration lines do the same.
		survey_title.setPadding( survey_title.getPaddingLeft(), survey_title.getPaddingTop(), survey_title.getPaddingRight() , 10 );
		headLinearLayout.addView( survey_title );

		// The description line is added only for a non-null, non-empty Description, so an empty
		// string adds no blank row.
		if ( this.Description != null && false == this.Description.isEmpty() ) {
			TextView survey_description = new TextView( activity );
			survey_description.setTextColor( ColorHelper.getColor( R.color.DarkGray ) );
			survey_description.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
			survey_description.setText( String.format("%s", this.Description) );
			survey_description.setTextSize(16);
			survey_description.setPadding( survey_description.getPaddingLeft(), survey_description.getPaddingTop(), survey_description.getPaddingRight() , 10 );
			headLinearLayout.addView( survey_description );
		}

		// A null result means neither date is set, and then no duration line is added.
		String duration = this.getDurationText();
		if ( duration != null ) {
			TextView survey_duration = new TextView( activity );
			survey_duration.setTextColor( ColorHelper.getColor( R.color.black ));
			survey_duration.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
			survey_duration.setText( duration );
			survey_duration.setTextSize( 16 );
			survey_duration.setPadding( survey_duration.getPaddingLeft(), survey_duration.getPaddingTop(), survey_duration.getPaddingRight() , 10 );
			headLinearLayout.addView( survey_duration );
		}

		return headLinearLayout ;
	}

	/**
	 * Chooses text by which dates are set: both give "from A to B", only ActivationDate gives
	 * "from A " with a trailing space, only ExpiryDate gives "to B", and neither gives null. Each
	 * date is formatted by DateUtil.formatUIDateFullWithNoTime.
	 */
	private String getDurationText() {
		String duration = null ;
		if ( this.ActivationDate != null && this.ExpiryDate != null ) {
			duration = String.format( "from %s to %s",
				DateUtil.formatUIDateFullWithNoTime(this.ActivationDate), DateUtil.formatUIDateFullWithNoTime(this.ExpiryDate)
				);
		} else if ( this.ActivationDate != null ) {
			duration = String.format("from %s ", DateUtil.formatUIDateFullWithNoTime(this.ActivationDate));
		} else if ( this.ExpiryDate != null )  {
			duration = String.format("to %s", DateUtil.formatUIDateFullWithNoTime(this.ExpiryDate));
		}
		return duration ;
	}

}
