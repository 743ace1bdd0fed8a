/*
 * Shows, read-only, the comments stored for the last call of mCall, with one pager page for each
 * comment type that has such a comment. initCommentTypes loads every comment type and those
 * comments, then drops the types no comment refers to. createPagerAdapter hands both lists to
 * LastCommentPagerAdapter, whose pages fill the base page with the stored text and image. The
 * comment list is kept across recreation through onSaveInstanceState and refreshFields.
 */
package com.caltabex.pharmatool.call.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.caltabex.pharmatool.DAL.CallCommentDAL;
import com.caltabex.pharmatool.DAL.CommentTypeDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallComment;
import com.caltabex.pharmatool.DAL.Objects.CommentType;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class LastCallCommentByDoctorFragment extends NextCallCommentsByDoctorFragment {
    private ArrayList<CallComment> allDoctorComments; // last call comments

    /**  Pager adapter needs parameter with comments, so override this method */
    @Override
    protected CommentPagerAdapter createPagerAdapter(){
        return new LastCommentPagerAdapter(allCommentTypes,allDoctorComments);
    }

    /**
     * Collects the comment type id of each loaded comment; the set drops repeats, so two comments
     * of one type give one id. It reads allDoctorComments, which must be loaded first.
     */
    private HashSet<Integer> getAvailableTypes(){
        HashSet<Integer> typeIds=new HashSet<>();
        for(CallComment comment:allDoctorComments){
            typeIds.add(comment.FKCommentTypeID);
        }
        return typeIds;
    }

    protected ArrayList<CallComment> initComments() {
        return CallCommentDAL.getLastCallComments(mCall);
    }

    @Override
    protected void initCommentTypes(){
        allCommentTypes = CommentTypeDAL.getAllCommentTypes();
        // The comments must be loaded before getAvailableTypes runs, since that method iterates
        // this list.
        allDoctorComments = initComments();

        HashSet<Integer> availableTypeIds=getAvailableTypes();
        // Removal goes through the iterator so the list can shrink while it is walked. For
        // example, types 1, 2 and 3 with comments only of types 1 and 3 leave pages for 1 and 3.
        Iterator<CommentType> iter=allCommentTypes.iterator();
        while (iter.hasNext()){
            CommentType type=iter.next();
            if(!availableTypeIds.contains(type.CommentTypeID)){
                iter.remove();
            }
        }//while(iter.hasNext())
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //to disable options menu
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the loaded comments so that refreshFields can put them back after the fragment is
        // recreated.
        outState.putSerializable("allDoctorComments", allDoctorComments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_fragment, container, false);
        setHasOptionsMenu(true);
        // mCall comes from the "Call" argument and is the call whose last comments initComments
        // looks up.
        mCall = (Call) getArguments().getSerializable("Call");
        return view;
    }

    @Override
    protected void refreshFields(Bundle savedInstanceState) {
        super.refreshFields(savedInstanceState);


        // When there is no view, the saved comments are not restored.
        if(getView()==null)
            return;

        // A saved list replaces the field and overrides whatever was loaded before; with no saved
        // state the field is left as it is.
        if (savedInstanceState != null) {
            allDoctorComments =(ArrayList<CallComment>) savedInstanceState.getSerializable("allDoctorComments");
        }
    }
    protected class LastCommentPagerAdapter extends CommentPagerAdapter {
        private final ArrayList<CallComment> comments;

        public LastCommentPagerAdapter(List<CommentType> allCommentTypes, ArrayList<CallComment> comments) {
            super(allCommentTypes,mCall);
            this.comments = comments;
        }

        /**
         * Finds the first comment whose type id equals the type at this page position, compared
         * with compareTo; returns null when no comment has that type.
         */
        CallComment getCallComment(int position){
            CommentType commentType = allCommentTypes.get(position);

            for(CallComment comment: comments) {
                if (comment.FKCommentTypeID.compareTo(commentType.CommentTypeID)==0)
                    return comment;
            }
            return null;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The base adapter builds the page; this override only fills it from the stored
            // comment.
            View currentView = (View)super.instantiateItem(container, position);

            final EditText etComment=(EditText) currentView.findViewById(R.id.etComment);
            final ImageView ivPreview = (ImageView) currentView.findViewById(R.id.ivPreview);
            CallComment comment=getCallComment(position);
            if(comment!=null){
                // Disabling the text box keeps the past comment read-only.
                etComment.setEnabled(false);
                etComment.setText(comment.CommentText);
                // The preview image is set only when the comment has a PathUrl; otherwise the page
                // keeps what the base adapter gave it.
                if(comment.PathUrl!=null)
                    ivPreview.setImageDrawable(new BitmapDrawable(LastCallCommentByDoctorFragment.this.getResources(),
                            UploadUtil.getBitmap(comment.PathUrl)));
            }

            return currentView;
        }
    }
}
