/*
 * Returns every comment type row through the entity's loadAll, with no filter or ordering added
 * here.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.CommentType;

import java.util.ArrayList;

public class CommentTypeDAL {
    public static ArrayList<CommentType> getAllCommentTypes(){
        CommentType commentType = new CommentType();
        return commentType.loadAll();
    }
}
