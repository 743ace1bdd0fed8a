/*
 * Shows one tab per comment type for a call, each with a comment text box and a photo preview, and
 * writes every visible tab back to the CallComment table. onActivityCreated loads the types, from
 * CommentTypeDAL or from saved state, then builds the ViewPager and sliding tabs. Each page is
 * tagged with its position, and saveComments uses that tag to match the page to its comment type.
 * Saves happen when a text box gains or loses focus and after a camera photo arrives. When the
 * fragment is destroyed, rows matching the delete query are removed.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.CallCommentDAL;
import com.caltabex.pharmatool.DAL.CommentTypeDAL;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallComment;
import com.caltabex.pharmatool.DAL.Objects.CommentType;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.ByteUtil;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.ImageUtil;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.file.FileUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NextCallCommentsByDoctorFragment extends Fragment {

	/**
	 * Read from the "Call" argument in onCreateView, so it is set before onActivityCreated builds
	 * the adapter and before any save.
	 */
	protected Call mCall;

	private ViewPager vpComments;

	private static final int PICK_FROM_CAMERA = 1;

	/**
	 * Indexed by page position, so its order must stay the same as the adapter's page order for
	 * saveComments to match pages to types.
	 */
	ArrayList<CommentType> allCommentTypes = new ArrayList<CommentType>();

	CommentPagerAdapter createPagerAdapter() {
		return new CommentPagerAdapter(allCommentTypes, mCall);
	}

	/**
	 * Starts the camera only if some app can handle the capture intent. Otherwise the menu action
	 * does nothing. The request code 0x400 is 1024, the value onActivityResult checks.
	 */
	private void dispatchTakePictureIntent() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivityForResult(takePictureIntent, 0x400);
		}
	}

	void initCommentTypes() {
		allCommentTypes = CommentTypeDAL.getAllCommentTypes();
	}

	/**
	 * Must run before initViewPager, which dereferences vpComments without a null check.
	 */
	private void initFields() {
		if (getView() == null)
			return;
		vpComments = (ViewPager) getView().findViewById(R.id.vpComments);
	}

	private void initViewPager() {
		PagerAdapter adapter = createPagerAdapter();
		vpComments.setAdapter(adapter);
		// Keeps every page attached, so saveComments, which walks only the pager's current
		// children, sees all comment types once they are created; with 3 types the limit is 3.
		vpComments.setOffscreenPageLimit(adapter.getCount());
		if (getView() == null)
			return;
		SlidingTabLayout tabs = (SlidingTabLayout) getView().findViewById(R.id.sliding_tabs);
		tabs.setViewPager(vpComments);
		ControlUtil.stretchSlidingTabs(tabs);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFields();
		refreshFields(savedInstanceState);
		initViewPager();
		// Restores the adapter's saved view states after the adapter exists; a failure is only
		// reported to Crashlytics and the pages show the database values.
		if (savedInstanceState != null) {
			try {
				vpComments.getAdapter().restoreState(savedInstanceState.getParcelable("vpCommentsAdapter"), vpComments.getAdapter().getClass().getClassLoader());
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} 

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without an output file, the camera returns a small thumbnail Bitmap in the "data" extra;
		// it goes into the preview of the page whose tag equals the current item, and then every
		// attached page is saved.
		if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
			Bundle extras = data.getExtras();
			Bitmap imageBitmap = (Bitmap) extras.get("data");
			try {
				ImageView ivPreview = (ImageView) vpComments.findViewWithTag(vpComments.getCurrentItem()).findViewById(R.id.ivPreview);
				ivPreview.setImageBitmap(imageBitmap);
				saveComments();
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}

		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The camera action appears only while the parent call fragment reports a draft call.
		CallActivityFragment parent = (CallActivityFragment) getParentFragment();
		if (parent != null && parent.callIsDraft())
			inflater.inflate(R.menu.call_comment_tab, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.comment_fragment, container, false);
		setHasOptionsMenu(true);
		mCall = (Call) getArguments().getSerializable("Call");
		return v;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.actionCamera) {
			dispatchTakePictureIntent();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("allCommentTypes", allCommentTypes);
		// The adapter state is a Bundle of per-view hierarchy states; see
		// CommentPagerAdapter.saveState.
		outState.putParcelable("vpCommentsAdapter", vpComments.getAdapter().saveState());
	}

	void refreshFields(Bundle savedInstanceState) {
		// A fresh start reads types from the database; a recreation reuses the serialized list so
		// page positions stay the same.
		if (savedInstanceState == null) {
			initCommentTypes();
		} else {
			allCommentTypes = (ArrayList<CommentType>) savedInstanceState.getSerializable("allCommentTypes");
		}
		// An empty type list gives zero pages, and the "no comments" label is shown instead.
		if (allCommentTypes.size() == 0) {
			((TextView) getView().findViewById(R.id.tvNoCommentss)).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The query has no call filter, so it affects CallComment rows of every call, not only
		// mCall.
		String query = "delete from CallComment where CommentText is null or CommentText = \"\" and PathUrl is null";
		Log.i("delelele", query);
		DBAdapter.getDatabase().execSQL(query);

	}

	/**
	 * Builds one page per comment type, filled from the first stored comment for that call and
	 * type, and keeps view hierarchy states in mViewStates across page destruction and state
	 * saves.
	 */
	protected class CommentPagerAdapter extends PagerAdapter {

		List<CommentType> allCommentTypes = new ArrayList<CommentType>();

		public CommentPagerAdapter(List<CommentType> allCommentTypes, Call call) {
			this.allCommentTypes = allCommentTypes;
			this.call = call;
		}

		private static final String TAG_VIEWS = "tagViews";

		Call call;

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			// Stores the page's view states, keyed by view id, before the view leaves the
			// container.
			view.saveHierarchyState(mViewStates);
			container.removeView(view);
		}

		@Override
		public int getCount() {
			return allCommentTypes.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return allCommentTypes.get(position).CommentTypeName;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater inflater = LayoutInflater.from(container.getContext());
			View view = inflater.inflate(R.layout.call_comment_tab, container, false);
			final EditText etComment = (EditText) view.findViewById(R.id.etComment);

			// Any focus change, gaining or losing, saves all attached pages, not only this one.
			etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					saveComments();
				}
			});
			// Only the first stored comment for the call and type is shown; saveComments updates
			// that same first row.
			ArrayList<CallComment> comments = CallCommentDAL.getCallComments(call, allCommentTypes.get(position).CommentTypeID);
			if (comments.size() > 0) {
				etComment.setText(comments.get(0).CommentText);
				ImageView imgV = (ImageView) view.findViewById(R.id.ivPreview);
				if (comments.get(0).PathUrl != null)
					imgV.setImageDrawable(new BitmapDrawable(getResources(), UploadUtil.getBitmap(comments.get(0).PathUrl)));
			}
			// The position tag is what saveComments and onActivityResult use to find the page's
			// comment type.
			view.setTag(position);
			container.addView(view);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			Bundle bundle = (Bundle) state;
			bundle.setClassLoader(loader);
			mViewStates = bundle.getSparseParcelableArray(TAG_VIEWS);
		}

		@Override
		public Parcelable saveState() {
			// Walks the pager's attached children through the outer fragment's vpComments, merging
			// their current states into mViewStates with pages saved earlier by destroyItem.
			int count = vpComments.getChildCount();
			for (int i = 0; i < count; i++) {
				View c = vpComments.getChildAt(i);
				if (c.isSaveFromParentEnabled()) {
					c.saveHierarchyState(mViewStates);
				}
			}
			Bundle bundle = new Bundle();
			bundle.putSparseParcelableArray(TAG_VIEWS, mViewStates);
			return bundle;
		}

		private SparseArray<Parcelable> mViewStates = new SparseArray<Parcelable>();
	}

	/**
	 * Returns false at the first comment whose save fails; pages after it in child order are not
	 * saved in that pass. All comments in one pass share the same DateAdded.
	 */
	public boolean saveComments() {
		Date currentDate = DateUtil.getCurrentDate();

		for (int c = 0; c < vpComments.getChildCount(); c++) {
			View commentView = vpComments.getChildAt(c);
			int i = (Integer) commentView.getTag();
			final EditText etComment = (EditText) commentView.findViewById(R.id.etComment);
			byte[] byteArray = ImageUtil.getPhoto(commentView.findViewById(R.id.ivPreview));
			CallComment comment = new CallComment();

			// Reuses the existing row, keeping its ID, so repeated saves update one comment per
			// call and type instead of adding rows.
			if (CallBusiness.haveCommentByCallAndType(mCall, allCommentTypes.get(i).CommentTypeID)) {
				comment = CallCommentDAL.getCallComments(mCall, allCommentTypes.get(i).CommentTypeID).get(0);
			} else {
				comment.CallCommentID = UUID.randomUUID().toString();
			}
			comment.CommentText = etComment.getText().toString();
			comment.FKCallID = mCall.CallID;
			comment.DateAdded = currentDate;
			comment.FKCommentTypeID = allCommentTypes.get(i).CommentTypeID;
			// A preview photo is written to the upload folder, copied into the call's local
			// comment files, and given a server path and a downloadable URL. The raw bytes are
			// then cleared so only the URLs are stored, and the URL is queued in
			// FileDownloadManagmentDAL.
			if (byteArray != null) {

				comment.Photo = ByteUtil.toObjects(byteArray);
				File file = FileUtil.createFile(UploadUtil.uploadFolderPath, ByteUtil.toPrimitives(comment.Photo), false);
				comment.PhotoUrl = UploadUtil.getFileServerPath(UploadUtil.saveCallCommentsFileLocally(comment.FKCallID, comment.CallCommentID, file).getPath());
				comment.PathUrl = UploadUtil.buildDownloadableUrl(comment.PhotoUrl);
				comment.Photo = null;
				FileDownloadManagmentDAL.insertUplaodFile(comment.PathUrl);

			}

			if (!comment.save())
				return false;
		}
		return true;
	}

}
