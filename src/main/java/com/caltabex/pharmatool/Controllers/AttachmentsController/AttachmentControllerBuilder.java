/*
 * Collects display settings for an attachments fragment, with defaults of three grid columns and
 * two colour resources, and builds the fragment from them. The colour fields hold resource ids,
 * not colour values.
 */
package com.caltabex.pharmatool.Controllers.AttachmentsController;

import com.caltabex.pharmatool.R;

public class AttachmentControllerBuilder {
   private int maxNumberOfColumnsPerGrid = 3;
   private int  titleTextColor   = R.color.dark_grey;
   private int containnerBackgroundColor = R.color.gray;
   private String  EntityInstanceID;
   private int  EntityID;

   public void setMaxNumberOfColumnsPerGrid(int value){
       this.maxNumberOfColumnsPerGrid=value;
   }

   public void setTitleTextColor(int value){
       this.titleTextColor=value;
   }
   /**
    * Despite its name, this value becomes the fragment container's background resource.
    */
   public void setButtonBackgroundColor(int value){
       this.containnerBackgroundColor =value;
   }

  public AttachmentsControllerFragment createControllerFragment(){
      // The fragment always receives entity id 12; the builder's EntityID and EntityInstanceID
      // fields are not passed.
      return new AttachmentsControllerFragment().newInstance(12,containnerBackgroundColor,maxNumberOfColumnsPerGrid,titleTextColor);
  }
}
