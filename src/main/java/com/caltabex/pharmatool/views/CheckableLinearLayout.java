/*
 * A LinearLayout row that a ListView can check through Checkable. The checked state is shown to
 * drawable selectors as state_checked and mirrored into an id set that setFields hands in from
 * outside.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.HashSet;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
	   /**
	    * The ListView gets its items states using method Checkable.isChecked().
	    * The checked state is also mirrored into a shared set of checked item ids.
	    */
	   private HashSet<Integer> checkedIds = new HashSet<Integer>();
	   /**
	    * Stays null until setFields runs, so a check before that adds or removes null in the
	    * private set.
	    */
	   private Integer itemId = null;
	   
	   private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	   private boolean mChecked = false;
	   
	   public CheckableLinearLayout(final Context context) {
	      super(context);
	   }

	   public CheckableLinearLayout(final Context context, final AttributeSet attrs) {
	      super(context, attrs);
	   }

	   public CheckableLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
	      super(context, attrs, defStyle);
	   }

	   public CheckableLinearLayout(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
	      super(context, attrs, defStyleAttr, defStyleRes);
	   }

	   @Override
	   public boolean isChecked() {
	      return mChecked;
	   }

	   @Override
	   public int[] onCreateDrawableState(final int extraSpace) {
	      // One extra slot is reserved so mergeDrawableStates has room for state_checked.
	      final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
	      if (isChecked()) {
	         mergeDrawableStates(drawableState, CHECKED_STATE_SET);
	      }
	      return drawableState;
	   }

	   @Override
	   public void setChecked(final boolean checked) {
	      if (checked != mChecked) {
	         mChecked = checked;
	         refreshDrawableState();
	      }
	      
	      // The set is updated even when the state did not change, so setFields always brings the
	      // row and the set into line.
	      if(isChecked())
	    	  checkedIds.add(itemId);
	      else
	    	  checkedIds.remove(itemId);
	   }

	   public void setFields(HashSet<Integer> checkedIds, Integer id)
	   {
		   // Keeps the caller's set itself, so later toggles are visible to whoever owns it; a
		   // reused row takes its state from the set for its new id.
		   this.checkedIds = checkedIds;
		   this.itemId = id;
		   
		   setChecked(checkedIds.contains(id));
	   }

	   @Override
	   public void toggle() {
	      setChecked(!mChecked);
	   }
}
